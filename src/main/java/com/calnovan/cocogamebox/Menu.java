/*
 * Shows the catalogue from a.c in a two-column grid and starts a player activity on a tap. show
 * builds a new row list and a new adapter on every call, saves the chosen filter under "position"
 * and copies each star from its "fav" preference. Taps are allowed through the static click flag
 * only while it is 0, and onResume clears it again. The row's f flag picks which player opens, and
 * its link and id reach the player through the static fields.
 */
package com.calnovan.cocogamebox;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompatApi21;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnovan.puzzlegamebox.R;

import java.util.ArrayList;
import java.util.List;

import l.b.a;
import l.d.a.u;

/**
 * The game grid. One control shows every game, the other only the starred ones; a tap on a game
 * opens its player.
 */
public class Menu extends AppCompatActivity {
    /**
     * Read by the player activities, and set just before startActivity.
     */
    public static String link_game;
    public static int click, id;
    public RecyclerView list;

    private final ListAdapter.OnItemClickListener listener = game -> {
        // A second tap, such as the other half of a double tap, is ignored until onResume sets
        // click back to 0, so only one player starts.
        if (click == 0) {
            click = 1;
            link_game = game.e;
            id = game.a;
            startActivity(new Intent(this, game.f ? MainActivity_land.class : MainActivity.class));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        list = findViewById(R.id.list);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        // Only 0 and 2 are used, and any value but 2 shows every row.
        findViewById(R.id.all).setOnClickListener(view -> show(0));
        findViewById(R.id.favourites).setOnClickListener(view -> show(2));
        show(0);
    }

    /**
     * Builds the rows afresh from the catalogue, each star read from its "fav" preference. Position
     * 2 keeps only the starred rows, and the adapter takes a row out there when it is unstarred.
     */
    private void show(int position) {
        MediaBrowserCompatApi21.b.p(this, "position", position);
        List<u> rows = new ArrayList<>();
        for (u game : a.c) {
            // A new row is built so the star value never writes into the shared catalogue entry.
            u row = new u(game.a, game.b, MediaBrowserCompatApi21.b.q(this, "fav" + game.a), game.d, game.e, game.f);
            // With position 2, a game whose fav preference is 0 is skipped. With 0, every row
            // passes.
            if (position != 2 || row.c == 1) {
                rows.add(row);
            }
        }
        list.setAdapter(new ListAdapter(rows, this, this, listener));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from a player makes taps work again.
        click = 0;
    }
}
