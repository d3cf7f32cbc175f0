/*
 * Robolectric tests of the game grid that Menu builds from the bundled nine-game catalogue. Each
 * test opens a fresh Menu with click reset, because the static flag would otherwise carry over
 * from an earlier test. The helper row idles the main looper so pending binds run, then finds a
 * view holder by catalogue id, and star reads which drawable resource the star's background came
 * from. The tests cover tile contents, the special ids, starring, the favourites filter and the
 * one-tap guard.
 */
package com.calnovan.cocogamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompatApi21;
import android.view.View;
import android.widget.TextView;

import com.calnovan.puzzlegamebox.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import l.d.a.u;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MenuTest {
    private ActivityController<Menu> controller;
    private Menu menu;

    @Before
    public void open() {
        // Static state from another test would otherwise block the first tap.
        Menu.click = 0;
        controller = Robolectric.buildActivity(Menu.class).setup();
        menu = controller.get();
    }

    private ListAdapter adapter() {
        return (ListAdapter) menu.list.getAdapter();
    }

    private ListAdapter.MyViewHolder row(int id) {
        // Idling first makes sure a newly set adapter has bound its rows before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        for (int position = 0; position < adapter().GameList.size(); position++) {
            if (adapter().GameList.get(position).a == id) {
                return (ListAdapter.MyViewHolder) menu.list.findViewHolderForAdapterPosition(position);
            }
        }
        // Null when the id is not in the current list, for example after the favourites filter has
        // dropped it.
        return null;
    }

    private int star(int id) {
        // Drawables don't compare by resource, so Robolectric's record of the source resource id
        // is read instead.
        return shadowOf(row(id).img_favorate.getBackground()).getCreatedFromResId();
    }

    @Test
    public void gridShowsEveryCatalogueRowAsAnAnimatedTileWithItsImage() throws InterruptedException {
        assertEquals(9, adapter().getItemCount());
        ListAdapter.MyViewHolder game = row(1);
        assertEquals("block drop", game.txt_name.getText().toString());
        assertNotNull(game.txt_name.getTypeface());
        assertEquals(R.drawable.star_off, star(1));
        assertEquals(View.VISIBLE, game.img_favorate.getVisibility());
        // lastPosition is expected to reach 8, the last of nine indexes, once every tile is bound.
        assertEquals(8, adapter().lastPosition);
        // The image arrives in the background, so this polls for up to 250 × 20 ms = 5 s, idling
        // the looper each round so the image can be delivered.
        for (int i = 0; i < 250 && game.img_game.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(game.img_game.getDrawable());
    }

    @Test
    public void specialRowsHideTheirStarAndTheAdSlotEndsUpHoldingTheAd() {
        // Ids 20000 and 1000 keep their image but hide the star, while 10000 is the ad slot.
        assertEquals(View.VISIBLE, row(20000).img_game.getVisibility());
        assertEquals(View.INVISIBLE, row(20000).img_favorate.getVisibility());
        assertEquals(View.INVISIBLE, row(1000).img_favorate.getVisibility());
        ListAdapter.MyViewHolder ad = row(10000);
        assertEquals(View.GONE, ad.img_game.getVisibility());
        assertEquals(View.VISIBLE, ad.adContainer.getVisibility());
        // The stub ad network answers through a task posted to the main loop, so the looper has to
        // run before the ad's text exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Ad", ((TextView) ad.adContainer.getChildAt(0)).getText().toString());
        assertNull(ad.adContainer.getBackground());
    }

    @Test
    public void starSwitchesAndIsSavedOnlyForIdsUpTo140() {
        row(3).img_favorate.performClick();
        assertEquals(R.drawable.star_on, star(3));
        assertEquals(1, MediaBrowserCompatApi21.b.q(menu, "fav3"));
        row(3).img_favorate.performClick();
        assertEquals(R.drawable.star_off, star(3));
        assertEquals(0, MediaBrowserCompatApi21.b.q(menu, "fav3"));
        // In the all view, unstarring keeps the row.
        assertEquals(9, adapter().getItemCount());

        // Id 226 is above 140, so the icon changes but the preference stays 0 and the star is not
        // kept.
        row(226).img_favorate.performClick();
        assertEquals(R.drawable.star_on, star(226));
        assertEquals(0, MediaBrowserCompatApi21.b.q(menu, "fav226"));
    }

    @Test
    public void favouritesShowOnlyStarredGamesAndUnstarringTakesTheRowOut() {
        row(2).img_favorate.performClick();
        menu.findViewById(R.id.favourites).performClick();
        assertEquals(2, MediaBrowserCompatApi21.b.q(menu, "position"));
        // Only game 2 was starred, so the filter leaves one row.
        assertEquals(1, adapter().getItemCount());
        assertEquals(R.drawable.star_on, star(2));

        row(2).img_favorate.performClick();
        // The adapter drops the row itself; show is not called again.
        assertEquals(0, adapter().getItemCount());
        assertEquals(0, MediaBrowserCompatApi21.b.q(menu, "fav2"));

        menu.findViewById(R.id.all).performClick();
        assertEquals(0, MediaBrowserCompatApi21.b.q(menu, "position"));
        assertEquals(9, adapter().getItemCount());
    }

    @Test
    public void tapOpensTheRowsPlayerOnceUntilTheMenuResumes() {
        u portrait = adapter().GameList.get(0);
        // The first tap sets click to 1 and starts the portrait player for game 1.
        row(1).img_game.performClick();
        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(portrait.e, Menu.link_game);
        assertEquals(1, Menu.id);

        row(4).img_game.performClick();
        // Ignored because click is still 1: nothing starts and id stays 1.
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals(1, Menu.id);

        // Pause and resume runs onResume, which clears click.
        controller.pause().resume();
        row(4).img_game.performClick();
        // Game 4 has its landscape flag set, so the landscape player opens.
        assertEquals(MainActivity_land.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertEquals("file:///android_asset/games/4.html", Menu.link_game);
        assertEquals(4, Menu.id);
    }
}
