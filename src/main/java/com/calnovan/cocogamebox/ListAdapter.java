/*
 * Binds a RecyclerView to a list of entries and shows each one either as a Glide-loaded picture
 * with a star toggle or as a Tapsell Plus native ad inside a frame. onCreateViewHolder inflates
 * list_item, and MyViewHolder looks up its views once. onBindViewHolder sizes every view from the
 * float that MediaBrowserCompatApi21.b.m(cx) returns, chooses the row kind from game.a and wires
 * two taps. A picture tap hands the entry to OnItemClickListener; a star tap flips game.c and
 * writes 1 or 0 under "fav" plus game.a. An ad row calls requestAd, and only its success callback
 * goes on to call showAd with the response id.
 */
package com.calnovan.cocogamebox;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.media.MediaBrowserCompatApi21;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calnovan.puzzlegamebox.R;

import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import java.util.List;

import l.d.a.u;

/**
 * Keeps no copy of the entries: getItemCount and every bind read GameList directly, so a change to
 * that list only shows after a notify call, as in the star's removal path. Apart from the list,
 * lastPosition is the only state that lives across binds; everything else is recomputed or
 * re-attached on each onBindViewHolder call.
 */
public class ListAdapter extends RecyclerView.Adapter<ListAdapter.MyViewHolder> {
    /**
     * Context used for sizing, the font asset, Glide, the row animation and every
     * MediaBrowserCompatApi21.b call. It is public and not final, so reassigning it changes every
     * later bind and every star tap that has not happened yet.
     */
    public Context cx ;
    /**
     * Activity passed to Tapsell Plus when creating an ad holder, requesting a native ad and
     * showing it; it is final, so all ad rows use the one given at construction.
     */
    public final Activity activity ;
    /**
     * Receives the entry of a row whose picture is tapped; onBindViewHolder hands it to each
     * holder's bind on every call.
     */
    public final OnItemClickListener listener;
    /**
     * Highest position that has already run the entry animation; starting at -1 lets position 0
     * animate on its first bind.
     */
    public int lastPosition = -1 ;

    /**
     * Holds the caller's own list object, not a copy, so removing an entry here removes it for the
     * caller as well, and the caller's additions become visible after a notify call.
     */
    public List<u> GameList ;
    /**
     * Stores the four references exactly as given and checks none of them; a null list only fails
     * later, at the first getItemCount or bind.
     */
    public ListAdapter(List<u> gameList, Context cx, Activity activity, OnItemClickListener listener) {
        GameList = gameList;
        this.listener=listener;
        this.cx = cx ;
        this.activity = activity ;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent so the root's layout params are resolved against it, but with
        // attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Rebuilds a possibly recycled row for GameList.get(position): sizes, font, name, picture tap,
     * the ad or picture branch, star image, star visibility, entry animation and star tap, in that
     * order. The star listener is created on each bind and captures this call's position, holder
     * and entry object, which is what its removal and writes later act on.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Single scale value from which every size and offset below is derived; because each one
        // is a fixed fraction of it, the parts of a row grow and shrink together.
        final float pad_width = MediaBrowserCompatApi21.b.m(cx);

        // Square side for both the picture and the ad frame, twelve thirtieths of the scale: for a
        // scale of 1080 that is 12*1080/30 = 432. The int cast truncates, so a scale of 1000 gives
        // (int)400.0 = 400 and 1001 gives (int)400.4 = 400.
        final int trueWidth = (int) (12 * pad_width / 30);


        // One params object sized trueWidth by trueWidth, used for two views so the picture and
        // the ad frame get the same square.
        LinearLayout.LayoutParams linearParams_img = new LinearLayout.LayoutParams(trueWidth, trueWidth);

        // The picture gets the square even on ad rows, where it is GONE, so a holder recycled into
        // a game row already has the right size.
        holder.img_game.setLayoutParams(linearParams_img);
        // The ad frame is sized on every bind as well, including game rows where it is GONE.
        holder.adContainer.setLayoutParams(linearParams_img);
        // Inset of eight three-hundredths of the scale left and right and seven three-hundredths
        // top and bottom, in pixels; for 1080 that gives (int)28.8 = 28 and (int)25.2 = 25.
        holder.adContainer.setPadding(
                (int) (8*pad_width/300),
                (int) (7*pad_width/300),
                (int) (8*pad_width/300),
                (int) (7*pad_width/300));
        // The star is a square of three thirtieths of the scale, 108 for a scale of 1080, with
        // RelativeLayout params.
        RelativeLayout.LayoutParams starParams = new RelativeLayout.LayoutParams((int) (3 * pad_width / 30), (int) (3 * pad_width / 30));
        // Set on every bind, like the other sizes, so a recycled holder never keeps an older row's
        // star size.
        holder.img_favorate.setLayoutParams(starParams);
        // Places the star's left edge just inside the picture's right edge: trueWidth minus
        // (int)(13*scale/300), which for 1080 is 432 - (int)46.8 = 432 - 46 = 386. setX takes an
        // absolute value, so repeated binds overwrite it instead of adding up.
        holder.img_favorate.setX(trueWidth-(int) (13*pad_width/300));


        // Loads the typeface from the assets folder on each bind; it is applied to the name view
        // only.
        final Typeface tpFace = Typeface.createFromAsset(cx.getAssets(), "fonts/MidNight.otf");

        // The name view keeps this typeface on every row kind, ad rows included.
        holder.txt_name.setTypeface(tpFace);

        // Relies on position lying within GameList, which holds while every change to that list is
        // followed by a notify call such as the one in the star's removal path.
        u game = GameList.get(position);
        // Lower-cased with the device's default locale; a null game.d throws here, before any
        // visibility or image of the row is set.
        holder.txt_name.setText(game.d.toLowerCase());
        // Re-attaches the picture tap for this entry, replacing the listener left by whichever
        // entry the holder showed before it was recycled.
        holder.bind(game, listener);
        // Id 10000 marks a native ad slot instead of a game
        if (game.a == 10000) {
            // Each branch sets the visibility of the ad frame, the picture and the star, because a
            // recycled holder may arrive carrying another row kind's state; leaving one out would,
            // for example, keep an earlier ad frame showing over a game row.
            holder.adContainer.setVisibility(View.VISIBLE);
            // GONE frees the picture's space and also keeps its tap from reaching
            // OnItemClickListener on an ad row.
            holder.img_game.setVisibility(View.GONE);
            // The star is GONE here, so the star image chosen below and the star listener have no
            // visible effect on ad rows.
            holder.img_favorate.setVisibility(View.GONE);
            holder.txt_name.setVisibility(View.VISIBLE);
            // Builds an AdHolder over adContainer from the native_ad_cusrom layout each time an ad
            // row is bound.
            AdHolder nativeAdHolder = TapsellPlus.createAdHolder(activity, holder.adContainer, R.layout.native_ad_cusrom);
            // Stored on the holder; only the ad branch sets it, so a game row may still carry one
            // from an earlier ad bind.
            holder.adHolder = nativeAdHolder;
            // Starts the request only; the ad is drawn later, when the request's response callback
            // runs showAd.
            requestAd(nativeAdHolder, holder.adContainer);
        } else {
            // Id 20000 is shown as a game but without a favourite star
            if (game.a == 20000) {
                // Game row without a star: the ad frame is GONE and the picture is shown.
                holder.adContainer.setVisibility(View.GONE);
                holder.img_game.setVisibility(View.VISIBLE);
                // INVISIBLE, unlike GONE, hides the star but keeps its space in the layout.
                holder.img_favorate.setVisibility(View.INVISIBLE);

            } else {
                // Any other game.a shows the frame-less layout with both the picture and the star;
                // the star can still be hidden below when game.a is 1000.
                holder.adContainer.setVisibility(View.GONE);
                holder.img_game.setVisibility(View.VISIBLE);
                holder.img_favorate.setVisibility(View.VISIBLE);
            }

            // The name is visible on every row kind.
            holder.txt_name.setVisibility(View.VISIBLE);
            // Loads whatever game.b holds into the picture, keeping both the fetched data and the
            // decoded result on disk (DiskCacheStrategy.ALL) while bypassing Glide's memory cache,
            // so each bind reads back from disk or the source instead of memory.
            Glide.with(this.cx)
                    .load(game.b)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                    .into(holder.img_game);
        }
        // The star image depends on game.c alone, whatever the row kind: 0 gives star_off, 1 gives
        // star_on, and any other value clears the background with resource 0.
        switch (game.c) {
            case 0:
                // Same drawable that the star tap sets when it turns the star off.
                holder.img_favorate.setBackgroundResource(R.drawable.star_off);
                break;
            case 1:
                // Same drawable that the star tap sets when it turns the star on.
                holder.img_favorate.setBackgroundResource(R.drawable.star_on);
                break;
            default:
                // Resource 0 removes the background, so a recycled star does not keep the previous
                // row's image.
                holder.img_favorate.setBackgroundResource(0);
                break;
        }
        // Runs after the visibility branches so it overrides them: an entry whose game.a is 1000
        // takes the last branch, which shows the star, and is then hidden here.
        if (game.a == 1000) {
            // INVISIBLE rather than GONE, matching the 20000 case, so the star keeps its space.
            holder.img_favorate.setVisibility(View.INVISIBLE);
        }

        // Called after all other binding so the animation starts on a fully prepared row.
        setAnimation(holder.itemView, position);

        // A star tap toggles on game.c: exactly 0 turns the star on, and any other value,
        // including the ones the switch above left blank, turns it off.
        holder.img_favorate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The state changes on the entry object that GameList also holds, so a later
                // rebind of the same entry shows the new star without reading storage again.
                if (game.c == 0) {
                    holder.img_favorate.setBackgroundResource(R.drawable.star_on);
                    // Set before the write below, so game.c changes even when game.a has no
                    // matching key.
                    game.c = 1;
                    // game.a picks the key "fav" followed by its own decimal value, from fav1 to
                    // fav140, each receiving 1 here; a game.a outside 1 to 140 updates game.c and
                    // the image but writes nothing.
                    switch (game.a) {
                        case 1:
                            MediaBrowserCompatApi21.b.p(cx, "fav1", 1);
                            break;
                        case 2:
                            MediaBrowserCompatApi21.b.p(cx, "fav2", 1);
                            break;
                        case 3:
                            MediaBrowserCompatApi21.b.p(cx, "fav3", 1);
                            break;
                        case 4:
                            MediaBrowserCompatApi21.b.p(cx, "fav4", 1);
                            break;
                        case 5:
                            MediaBrowserCompatApi21.b.p(cx, "fav5", 1);
                            break;
                        case 6:
                            MediaBrowserCompatApi21.b.p(cx, "fav6", 1);
                            break;
                        // For example, an entry with game.a of 7 ends here and stores 1 under
                        // "fav7"; every case in this ladder follows that same pattern.
                        case 7:
                            MediaBrowserCompatApi21.b.p(cx, "fav7", 1);
                            break;
                        case 8:
                            MediaBrowserCompatApi21.b.p(cx, "fav8", 1);
                            break;
                        case 9:
                            MediaBrowserCompatApi21.b.p(cx, "fav9", 1);
                            break;
                        case 10:
                            MediaBrowserCompatApi21.b.p(cx, "fav10", 1);
                            break;
                        case 11:
                            MediaBrowserCompatApi21.b.p(cx, "fav11", 1);
                            break;
                        case 12:
                            MediaBrowserCompatApi21.b.p(cx, "fav12", 1);
                            break;
                        case 13:
                            MediaBrowserCompatApi21.b.p(cx, "fav13", 1);
                            break;
                        case 14:
                            MediaBrowserCompatApi21.b.p(cx, "fav14", 1);
                            break;
                        case 15:
                            MediaBrowserCompatApi21.b.p(cx, "fav15", 1);
                            break;
                        case 16:
                            MediaBrowserCompatApi21.b.p(cx, "fav16", 1);
                            break;
                        case 17:
                            MediaBrowserCompatApi21.b.p(cx, "fav17", 1);
                            break;
                        case 18:
                            MediaBrowserCompatApi21.b.p(cx, "fav18", 1);
                            break;
                        case 19:
                            MediaBrowserCompatApi21.b.p(cx, "fav19", 1);
                            break;
                        case 20:
                            MediaBrowserCompatApi21.b.p(cx, "fav20", 1);
                            break;
                        case 21:
                            MediaBrowserCompatApi21.b.p(cx, "fav21", 1);
                            break;
                        case 22:
                            MediaBrowserCompatApi21.b.p(cx, "fav22", 1);
                            break;
                        case 23:
                            MediaBrowserCompatApi21.b.p(cx, "fav23", 1);
                            break;
                        case 24:
                            MediaBrowserCompatApi21.b.p(cx, "fav24", 1);
                            break;
                        case 25:
                            MediaBrowserCompatApi21.b.p(cx, "fav25", 1);
                            break;
                        case 26:
                            MediaBrowserCompatApi21.b.p(cx, "fav26", 1);
                            break;
                        case 27:
                            MediaBrowserCompatApi21.b.p(cx, "fav27", 1);
                            break;
                        case 28:
                            MediaBrowserCompatApi21.b.p(cx, "fav28", 1);
                            break;
                        case 29:
                            MediaBrowserCompatApi21.b.p(cx, "fav29", 1);
                            break;
                        case 30:
                            MediaBrowserCompatApi21.b.p(cx, "fav30", 1);
                            break;
                        case 31:
                            MediaBrowserCompatApi21.b.p(cx, "fav31", 1);
                            break;
                        case 32:
                            MediaBrowserCompatApi21.b.p(cx, "fav32", 1);
                            break;
                        case 33:
                            MediaBrowserCompatApi21.b.p(cx, "fav33", 1);
                            break;
                        case 34:
                            MediaBrowserCompatApi21.b.p(cx, "fav34", 1);
                            break;
                        case 35:
                            MediaBrowserCompatApi21.b.p(cx, "fav35", 1);
                            break;
                        case 36:
                            MediaBrowserCompatApi21.b.p(cx, "fav36", 1);
                            break;
                        case 37:
                            MediaBrowserCompatApi21.b.p(cx, "fav37", 1);
                            break;
                        case 38:
                            MediaBrowserCompatApi21.b.p(cx, "fav38", 1);
                            break;
                        case 39:
                            MediaBrowserCompatApi21.b.p(cx, "fav39", 1);
                            break;
                        case 40:
                            MediaBrowserCompatApi21.b.p(cx, "fav40", 1);
                            break;
                        case 41:
                            MediaBrowserCompatApi21.b.p(cx, "fav41", 1);
                            break;
                        case 42:
                            MediaBrowserCompatApi21.b.p(cx, "fav42", 1);
                            break;
                        case 43:
                            MediaBrowserCompatApi21.b.p(cx, "fav43", 1);
                            break;
                        case 44:
                            MediaBrowserCompatApi21.b.p(cx, "fav44", 1);
                            break;
                        case 45:
                            MediaBrowserCompatApi21.b.p(cx, "fav45", 1);
                            break;
                        case 46:
                            MediaBrowserCompatApi21.b.p(cx, "fav46", 1);
                            break;
                        case 47:
                            MediaBrowserCompatApi21.b.p(cx, "fav47", 1);
                            break;
                        case 48:
                            MediaBrowserCompatApi21.b.p(cx, "fav48", 1);
                            break;
                        case 49:
                            MediaBrowserCompatApi21.b.p(cx, "fav49", 1);
                            break;
                        case 50:
                            MediaBrowserCompatApi21.b.p(cx, "fav50", 1);
                            break;
                        case 51:
                            MediaBrowserCompatApi21.b.p(cx, "fav51", 1);
                            break;
                        case 52:
                            MediaBrowserCompatApi21.b.p(cx, "fav52", 1);
                            break;
                        case 53:
                            MediaBrowserCompatApi21.b.p(cx, "fav53", 1);
                            break;
                        case 54:
                            MediaBrowserCompatApi21.b.p(cx, "fav54", 1);
                            break;
                        case 55:
                            MediaBrowserCompatApi21.b.p(cx, "fav55", 1);
                            break;
                        case 56:
                            MediaBrowserCompatApi21.b.p(cx, "fav56", 1);
                            break;
                        case 57:
                            MediaBrowserCompatApi21.b.p(cx, "fav57", 1);
                            break;
                        case 58:
                            MediaBrowserCompatApi21.b.p(cx, "fav58", 1);
                            break;
                        case 59:
                            MediaBrowserCompatApi21.b.p(cx, "fav59", 1);
                            break;
                        case 60:
                            MediaBrowserCompatApi21.b.p(cx, "fav60", 1);
                            break;
                        case 61:
                            MediaBrowserCompatApi21.b.p(cx, "fav61", 1);
                            break;
                        case 62:
                            MediaBrowserCompatApi21.b.p(cx, "fav62", 1);
                            break;
                        case 63:
                            MediaBrowserCompatApi21.b.p(cx, "fav63", 1);
                            break;
                        case 64:
                            MediaBrowserCompatApi21.b.p(cx, "fav64", 1);
                            break;
                        case 65:
                            MediaBrowserCompatApi21.b.p(cx, "fav65", 1);
                            break;
                        case 66:
                            MediaBrowserCompatApi21.b.p(cx, "fav66", 1);
                            break;
                        case 67:
                            MediaBrowserCompatApi21.b.p(cx, "fav67", 1);
                            break;
                        case 68:
                            MediaBrowserCompatApi21.b.p(cx, "fav68", 1);
                            break;
                        case 69:
                            MediaBrowserCompatApi21.b.p(cx, "fav69", 1);
                            break;
                        case 70:
                            MediaBrowserCompatApi21.b.p(cx, "fav70", 1);
                            break;
                        case 71:
                            MediaBrowserCompatApi21.b.p(cx, "fav71", 1);
                            break;
                        case 72:
                            MediaBrowserCompatApi21.b.p(cx, "fav72", 1);
                            break;
                        case 73:
                            MediaBrowserCompatApi21.b.p(cx, "fav73", 1);
                            break;
                        case 74:
                            MediaBrowserCompatApi21.b.p(cx, "fav74", 1);
                            break;
                        case 75:
                            MediaBrowserCompatApi21.b.p(cx, "fav75", 1);
                            break;
                        case 76:
                            MediaBrowserCompatApi21.b.p(cx, "fav76", 1);
                            break;
                        case 77:
                            MediaBrowserCompatApi21.b.p(cx, "fav77", 1);
                            break;
                        case 78:
                            MediaBrowserCompatApi21.b.p(cx, "fav78", 1);
                            break;
                        case 79:
                            MediaBrowserCompatApi21.b.p(cx, "fav79", 1);
                            break;
                        case 80:
                            MediaBrowserCompatApi21.b.p(cx, "fav80", 1);
                            break;
                        case 81:
                            MediaBrowserCompatApi21.b.p(cx, "fav81", 1);
                            break;
                        case 82:
                            MediaBrowserCompatApi21.b.p(cx, "fav82", 1);
                            break;
                        case 83:
                            MediaBrowserCompatApi21.b.p(cx, "fav83", 1);
                            break;
                        case 84:
                            MediaBrowserCompatApi21.b.p(cx, "fav84", 1);
                            break;
                        case 85:
                            MediaBrowserCompatApi21.b.p(cx, "fav85", 1);
                            break;
                        case 86:
                            MediaBrowserCompatApi21.b.p(cx, "fav86", 1);
                            break;
                        case 87:
                            MediaBrowserCompatApi21.b.p(cx, "fav87", 1);
                            break;
                        case 88:
                            MediaBrowserCompatApi21.b.p(cx, "fav88", 1);
                            break;
                        case 89:
                            MediaBrowserCompatApi21.b.p(cx, "fav89", 1);
                            break;
                        case 90:
                            MediaBrowserCompatApi21.b.p(cx, "fav90", 1);
                            break;
                        case 91:
                            MediaBrowserCompatApi21.b.p(cx, "fav91", 1);
                            break;
                        case 92:
                            MediaBrowserCompatApi21.b.p(cx, "fav92", 1);
                            break;
                        case 93:
                            MediaBrowserCompatApi21.b.p(cx, "fav93", 1);
                            break;
                        case 94:
                            MediaBrowserCompatApi21.b.p(cx, "fav94", 1);
                            break;
                        case 95:
                            MediaBrowserCompatApi21.b.p(cx, "fav95", 1);
                            break;
                        case 96:
                            MediaBrowserCompatApi21.b.p(cx, "fav96", 1);
                            break;
                        case 97:
                            MediaBrowserCompatApi21.b.p(cx, "fav97", 1);
                            break;
                        case 98:
                            MediaBrowserCompatApi21.b.p(cx, "fav98", 1);
                            break;
                        case 99:
                            MediaBrowserCompatApi21.b.p(cx, "fav99", 1);
                            break;
                        // Three-digit values follow the pattern unchanged: game.a of 100 stores 1
                        // under "fav100".
                        case 100:
                            MediaBrowserCompatApi21.b.p(cx, "fav100", 1);
                            break;
                        case 101:
                            MediaBrowserCompatApi21.b.p(cx, "fav101", 1);
                            break;
                        case 102:
                            MediaBrowserCompatApi21.b.p(cx, "fav102", 1);
                            break;
                        case 103:
                            MediaBrowserCompatApi21.b.p(cx, "fav103", 1);
                            break;
                        case 104:
                            MediaBrowserCompatApi21.b.p(cx, "fav104", 1);
                            break;
                        case 105:
                            MediaBrowserCompatApi21.b.p(cx, "fav105", 1);
                            break;
                        case 106:
                            MediaBrowserCompatApi21.b.p(cx, "fav106", 1);
                            break;
                        case 107:
                            MediaBrowserCompatApi21.b.p(cx, "fav107", 1);
                            break;
                        case 108:
                            MediaBrowserCompatApi21.b.p(cx, "fav108", 1);
                            break;
                        case 109:
                            MediaBrowserCompatApi21.b.p(cx, "fav109", 1);
                            break;
                        case 110:
                            MediaBrowserCompatApi21.b.p(cx, "fav110", 1);
                            break;
                        case 111:
                            MediaBrowserCompatApi21.b.p(cx, "fav111", 1);
                            break;
                        case 112:
                            MediaBrowserCompatApi21.b.p(cx, "fav112", 1);
                            break;
                        case 113:
                            MediaBrowserCompatApi21.b.p(cx, "fav113", 1);
                            break;
                        case 114:
                            MediaBrowserCompatApi21.b.p(cx, "fav114", 1);
                            break;
                        case 115:
                            MediaBrowserCompatApi21.b.p(cx, "fav115", 1);
                            break;
                        case 116:
                            MediaBrowserCompatApi21.b.p(cx, "fav116", 1);
                            break;
                        case 117:
                            MediaBrowserCompatApi21.b.p(cx, "fav117", 1);
                            break;
                        case 118:
                            MediaBrowserCompatApi21.b.p(cx, "fav118", 1);
                            break;
                        case 119:
                            MediaBrowserCompatApi21.b.p(cx, "fav119", 1);
                            break;
                        case 120:
                            MediaBrowserCompatApi21.b.p(cx, "fav120", 1);
                            break;
                        case 121:
                            MediaBrowserCompatApi21.b.p(cx, "fav121", 1);
                            break;
                        case 122:
                            MediaBrowserCompatApi21.b.p(cx, "fav122", 1);
                            break;
                        case 123:
                            MediaBrowserCompatApi21.b.p(cx, "fav123", 1);
                            break;
                        case 124:
                            MediaBrowserCompatApi21.b.p(cx, "fav124", 1);
                            break;
                        case 125:
                            MediaBrowserCompatApi21.b.p(cx, "fav125", 1);
                            break;
                        case 126:
                            MediaBrowserCompatApi21.b.p(cx, "fav126", 1);
                            break;
                        case 127:
                            MediaBrowserCompatApi21.b.p(cx, "fav127", 1);
                            break;
                        case 128:
                            MediaBrowserCompatApi21.b.p(cx, "fav128", 1);
                            break;
                        case 129:
                            MediaBrowserCompatApi21.b.p(cx, "fav129", 1);
                            break;
                        case 130:
                            MediaBrowserCompatApi21.b.p(cx, "fav130", 1);
                            break;
                        case 131:
                            MediaBrowserCompatApi21.b.p(cx, "fav131", 1);
                            break;
                        case 132:
                            MediaBrowserCompatApi21.b.p(cx, "fav132", 1);
                            break;
                        case 133:
                            MediaBrowserCompatApi21.b.p(cx, "fav133", 1);
                            break;
                        case 134:
                            MediaBrowserCompatApi21.b.p(cx, "fav134", 1);
                            break;
                        case 135:
                            MediaBrowserCompatApi21.b.p(cx, "fav135", 1);
                            break;
                        case 136:
                            MediaBrowserCompatApi21.b.p(cx, "fav136", 1);
                            break;
                        case 137:
                            MediaBrowserCompatApi21.b.p(cx, "fav137", 1);
                            break;
                        case 138:
                            MediaBrowserCompatApi21.b.p(cx, "fav138", 1);
                            break;
                        case 139:
                            MediaBrowserCompatApi21.b.p(cx, "fav139", 1);
                            break;
                        // 140 is the highest value with a key here; values such as 141, 1000 or
                        // 20000 match no case and fall out of the switch with no write.
                        case 140:
                            MediaBrowserCompatApi21.b.p(cx, "fav140", 1);
                            break;
                    }
                } else {
                    // Turning off runs in this order: the image changes first, then the row may
                    // leave the list, then the entry and storage are updated.
                    holder.img_favorate.setBackgroundResource(R.drawable.star_off);
                    // The row is dropped from the list only when MediaBrowserCompatApi21.b.q
                    // returns 2 for the key "position"; any other result turns the star off in
                    // place.
                    if (MediaBrowserCompatApi21.b.q(cx, "position") == 2) {
                        // Removes by the position captured when this row was bound; with a
                        // three-entry list and a tap at position 1, the entry at index 1 goes and
                        // the size becomes 2.
                        GameList.remove(position);
                        // Rebinds every visible row, which also gives the remaining rows fresh
                        // star listeners with their new positions.
                        notifyDataSetChanged();
                    }

                    // Still reaches the removed entry, because this listener holds its own
                    // reference to the object taken from GameList at bind time.
                    game.c = 0;
                    // Mirrors the ladder above with the same key for each game.a, now set to 0;
                    // values outside 1 to 140 again write nothing.
                    switch (game.a) {
                        case 1:
                            MediaBrowserCompatApi21.b.p(cx, "fav1", 0);
                            break;
                        case 2:
                            MediaBrowserCompatApi21.b.p(cx, "fav2", 0);
                            break;
                        case 3:
                            MediaBrowserCompatApi21.b.p(cx, "fav3", 0);
                            break;
                        case 4:
                            MediaBrowserCompatApi21.b.p(cx, "fav4", 0);
                            break;
                        case 5:
                            MediaBrowserCompatApi21.b.p(cx, "fav5", 0);
                            break;
                        case 6:
                            MediaBrowserCompatApi21.b.p(cx, "fav6", 0);
                            break;
                        case 7:
                            MediaBrowserCompatApi21.b.p(cx, "fav7", 0);
                            break;
                        case 8:
                            MediaBrowserCompatApi21.b.p(cx, "fav8", 0);
                            break;
                        case 9:
                            MediaBrowserCompatApi21.b.p(cx, "fav9", 0);
                            break;
                        case 10:
                            MediaBrowserCompatApi21.b.p(cx, "fav10", 0);
                            break;
                        // For example, game.a of 11 stores 0 under "fav11" when the star is turned
                        // off.
                        case 11:
                            MediaBrowserCompatApi21.b.p(cx, "fav11", 0);
                            break;
                        case 12:
                            MediaBrowserCompatApi21.b.p(cx, "fav12", 0);
                            break;
                        case 13:
                            MediaBrowserCompatApi21.b.p(cx, "fav13", 0);
                            break;
                        case 14:
                            MediaBrowserCompatApi21.b.p(cx, "fav14", 0);
                            break;
                        case 15:
                            MediaBrowserCompatApi21.b.p(cx, "fav15", 0);
                            break;
                        case 16:
                            MediaBrowserCompatApi21.b.p(cx, "fav16", 0);
                            break;
                        case 17:
                            MediaBrowserCompatApi21.b.p(cx, "fav17", 0);
                            break;
                        case 18:
                            MediaBrowserCompatApi21.b.p(cx, "fav18", 0);
                            break;
                        case 19:
                            MediaBrowserCompatApi21.b.p(cx, "fav19", 0);
                            break;
                        case 20:
                            MediaBrowserCompatApi21.b.p(cx, "fav20", 0);
                            break;
                        case 21:
                            MediaBrowserCompatApi21.b.p(cx, "fav21", 0);
                            break;
                        case 22:
                            MediaBrowserCompatApi21.b.p(cx, "fav22", 0);
                            break;
                        case 23:
                            MediaBrowserCompatApi21.b.p(cx, "fav23", 0);
                            break;
                        case 24:
                            MediaBrowserCompatApi21.b.p(cx, "fav24", 0);
                            break;
                        case 25:
                            MediaBrowserCompatApi21.b.p(cx, "fav25", 0);
                            break;
                        case 26:
                            MediaBrowserCompatApi21.b.p(cx, "fav26", 0);
                            break;
                        case 27:
                            MediaBrowserCompatApi21.b.p(cx, "fav27", 0);
                            break;
                        case 28:
                            MediaBrowserCompatApi21.b.p(cx, "fav28", 0);
                            break;
                        case 29:
                            MediaBrowserCompatApi21.b.p(cx, "fav29", 0);
                            break;
                        case 30:
                            MediaBrowserCompatApi21.b.p(cx, "fav30", 0);
                            break;
                        case 31:
                            MediaBrowserCompatApi21.b.p(cx, "fav31", 0);
                            break;
                        case 32:
                            MediaBrowserCompatApi21.b.p(cx, "fav32", 0);
                            break;
                        case 33:
                            MediaBrowserCompatApi21.b.p(cx, "fav33", 0);
                            break;
                        case 34:
                            MediaBrowserCompatApi21.b.p(cx, "fav34", 0);
                            break;
                        case 35:
                            MediaBrowserCompatApi21.b.p(cx, "fav35", 0);
                            break;
                        case 36:
                            MediaBrowserCompatApi21.b.p(cx, "fav36", 0);
                            break;
                        case 37:
                            MediaBrowserCompatApi21.b.p(cx, "fav37", 0);
                            break;
                        case 38:
                            MediaBrowserCompatApi21.b.p(cx, "fav38", 0);
                            break;
                        case 39:
                            MediaBrowserCompatApi21.b.p(cx, "fav39", 0);
                            break;
                        case 40:
                            MediaBrowserCompatApi21.b.p(cx, "fav40", 0);
                            break;
                        case 41:
                            MediaBrowserCompatApi21.b.p(cx, "fav41", 0);
                            break;
                        case 42:
                            MediaBrowserCompatApi21.b.p(cx, "fav42", 0);
                            break;
                        case 43:
                            MediaBrowserCompatApi21.b.p(cx, "fav43", 0);
                            break;
                        case 44:
                            MediaBrowserCompatApi21.b.p(cx, "fav44", 0);
                            break;
                        case 45:
                            MediaBrowserCompatApi21.b.p(cx, "fav45", 0);
                            break;
                        case 46:
                            MediaBrowserCompatApi21.b.p(cx, "fav46", 0);
                            break;
                        case 47:
                            MediaBrowserCompatApi21.b.p(cx, "fav47", 0);
                            break;
                        case 48:
                            MediaBrowserCompatApi21.b.p(cx, "fav48", 0);
                            break;
                        case 49:
                            MediaBrowserCompatApi21.b.p(cx, "fav49", 0);
                            break;
                        case 50:
                            MediaBrowserCompatApi21.b.p(cx, "fav50", 0);
                            break;
                        case 51:
                            MediaBrowserCompatApi21.b.p(cx, "fav51", 0);
                            break;
                        case 52:
                            MediaBrowserCompatApi21.b.p(cx, "fav52", 0);
                            break;
                        case 53:
                            MediaBrowserCompatApi21.b.p(cx, "fav53", 0);
                            break;
                        case 54:
                            MediaBrowserCompatApi21.b.p(cx, "fav54", 0);
                            break;
                        case 55:
                            MediaBrowserCompatApi21.b.p(cx, "fav55", 0);
                            break;
                        case 56:
                            MediaBrowserCompatApi21.b.p(cx, "fav56", 0);
                            break;
                        case 57:
                            MediaBrowserCompatApi21.b.p(cx, "fav57", 0);
                            break;
                        case 58:
                            MediaBrowserCompatApi21.b.p(cx, "fav58", 0);
                            break;
                        case 59:
                            MediaBrowserCompatApi21.b.p(cx, "fav59", 0);
                            break;
                        case 60:
                            MediaBrowserCompatApi21.b.p(cx, "fav60", 0);
                            break;
                        case 61:
                            MediaBrowserCompatApi21.b.p(cx, "fav61", 0);
                            break;
                        case 62:
                            MediaBrowserCompatApi21.b.p(cx, "fav62", 0);
                            break;
                        case 63:
                            MediaBrowserCompatApi21.b.p(cx, "fav63", 0);
                            break;
                        case 64:
                            MediaBrowserCompatApi21.b.p(cx, "fav64", 0);
                            break;
                        case 65:
                            MediaBrowserCompatApi21.b.p(cx, "fav65", 0);
                            break;
                        case 66:
                            MediaBrowserCompatApi21.b.p(cx, "fav66", 0);
                            break;
                        case 67:
                            MediaBrowserCompatApi21.b.p(cx, "fav67", 0);
                            break;
                        case 68:
                            MediaBrowserCompatApi21.b.p(cx, "fav68", 0);
                            break;
                        case 69:
                            MediaBrowserCompatApi21.b.p(cx, "fav69", 0);
                            break;
                        case 70:
                            MediaBrowserCompatApi21.b.p(cx, "fav70", 0);
                            break;
                        case 71:
                            MediaBrowserCompatApi21.b.p(cx, "fav71", 0);
                            break;
                        case 72:
                            MediaBrowserCompatApi21.b.p(cx, "fav72", 0);
                            break;
                        case 73:
                            MediaBrowserCompatApi21.b.p(cx, "fav73", 0);
                            break;
                        case 74:
                            MediaBrowserCompatApi21.b.p(cx, "fav74", 0);
                            break;
                        case 75:
                            MediaBrowserCompatApi21.b.p(cx, "fav75", 0);
                            break;
                        case 76:
                            MediaBrowserCompatApi21.b.p(cx, "fav76", 0);
                            break;
                        case 77:
                            MediaBrowserCompatApi21.b.p(cx, "fav77", 0);
                            break;
                        case 78:
                            MediaBrowserCompatApi21.b.p(cx, "fav78", 0);
                            break;
                        case 79:
                            MediaBrowserCompatApi21.b.p(cx, "fav79", 0);
                            break;
                        case 80:
                            MediaBrowserCompatApi21.b.p(cx, "fav80", 0);
                            break;
                        case 81:
                            MediaBrowserCompatApi21.b.p(cx, "fav81", 0);
                            break;
                        case 82:
                            MediaBrowserCompatApi21.b.p(cx, "fav82", 0);
                            break;
                        case 83:
                            MediaBrowserCompatApi21.b.p(cx, "fav83", 0);
                            break;
                        case 84:
                            MediaBrowserCompatApi21.b.p(cx, "fav84", 0);
                            break;
                        case 85:
                            MediaBrowserCompatApi21.b.p(cx, "fav85", 0);
                            break;
                        case 86:
                            MediaBrowserCompatApi21.b.p(cx, "fav86", 0);
                            break;
                        case 87:
                            MediaBrowserCompatApi21.b.p(cx, "fav87", 0);
                            break;
                        case 88:
                            MediaBrowserCompatApi21.b.p(cx, "fav88", 0);
                            break;
                        case 89:
                            MediaBrowserCompatApi21.b.p(cx, "fav89", 0);
                            break;
                        case 90:
                            MediaBrowserCompatApi21.b.p(cx, "fav90", 0);
                            break;
                        case 91:
                            MediaBrowserCompatApi21.b.p(cx, "fav91", 0);
                            break;
                        case 92:
                            MediaBrowserCompatApi21.b.p(cx, "fav92", 0);
                            break;
                        case 93:
                            MediaBrowserCompatApi21.b.p(cx, "fav93", 0);
                            break;
                        case 94:
                            MediaBrowserCompatApi21.b.p(cx, "fav94", 0);
                            break;
                        case 95:
                            MediaBrowserCompatApi21.b.p(cx, "fav95", 0);
                            break;
                        case 96:
                            MediaBrowserCompatApi21.b.p(cx, "fav96", 0);
                            break;
                        case 97:
                            MediaBrowserCompatApi21.b.p(cx, "fav97", 0);
                            break;
                        case 98:
                            MediaBrowserCompatApi21.b.p(cx, "fav98", 0);
                            break;
                        case 99:
                            MediaBrowserCompatApi21.b.p(cx, "fav99", 0);
                            break;
                        case 100:
                            MediaBrowserCompatApi21.b.p(cx, "fav100", 0);
                            break;
                        case 101:
                            MediaBrowserCompatApi21.b.p(cx, "fav101", 0);
                            break;
                        case 102:
                            MediaBrowserCompatApi21.b.p(cx, "fav102", 0);
                            break;
                        case 103:
                            MediaBrowserCompatApi21.b.p(cx, "fav103", 0);
                            break;
                        case 104:
                            MediaBrowserCompatApi21.b.p(cx, "fav104", 0);
                            break;
                        case 105:
                            MediaBrowserCompatApi21.b.p(cx, "fav105", 0);
                            break;
                        case 106:
                            MediaBrowserCompatApi21.b.p(cx, "fav106", 0);
                            break;
                        case 107:
                            MediaBrowserCompatApi21.b.p(cx, "fav107", 0);
                            break;
                        case 108:
                            MediaBrowserCompatApi21.b.p(cx, "fav108", 0);
                            break;
                        case 109:
                            MediaBrowserCompatApi21.b.p(cx, "fav109", 0);
                            break;
                        case 110:
                            MediaBrowserCompatApi21.b.p(cx, "fav110", 0);
                            break;
                        case 111:
                            MediaBrowserCompatApi21.b.p(cx, "fav111", 0);
                            break;
                        case 112:
                            MediaBrowserCompatApi21.b.p(cx, "fav112", 0);
                            break;
                        case 113:
                            MediaBrowserCompatApi21.b.p(cx, "fav113", 0);
                            break;
                        case 114:
                            MediaBrowserCompatApi21.b.p(cx, "fav114", 0);
                            break;
                        case 115:
                            MediaBrowserCompatApi21.b.p(cx, "fav115", 0);
                            break;
                        case 116:
                            MediaBrowserCompatApi21.b.p(cx, "fav116", 0);
                            break;
                        case 117:
                            MediaBrowserCompatApi21.b.p(cx, "fav117", 0);
                            break;
                        case 118:
                            MediaBrowserCompatApi21.b.p(cx, "fav118", 0);
                            break;
                        case 119:
                            MediaBrowserCompatApi21.b.p(cx, "fav119", 0);
                            break;
                        case 120:
                            MediaBrowserCompatApi21.b.p(cx, "fav120", 0);
                            break;
                        case 121:
                            MediaBrowserCompatApi21.b.p(cx, "fav121", 0);
                            break;
                        case 122:
                            MediaBrowserCompatApi21.b.p(cx, "fav122", 0);
                            break;
                        case 123:
                            MediaBrowserCompatApi21.b.p(cx, "fav123", 0);
                            break;
                        case 124:
                            MediaBrowserCompatApi21.b.p(cx, "fav124", 0);
                            break;
                        case 125:
                            MediaBrowserCompatApi21.b.p(cx, "fav125", 0);
                            break;
                        case 126:
                            MediaBrowserCompatApi21.b.p(cx, "fav126", 0);
                            break;
                        case 127:
                            MediaBrowserCompatApi21.b.p(cx, "fav127", 0);
                            break;
                        case 128:
                            MediaBrowserCompatApi21.b.p(cx, "fav128", 0);
                            break;
                        case 129:
                            MediaBrowserCompatApi21.b.p(cx, "fav129", 0);
                            break;
                        case 130:
                            MediaBrowserCompatApi21.b.p(cx, "fav130", 0);
                            break;
                        case 131:
                            MediaBrowserCompatApi21.b.p(cx, "fav131", 0);
                            break;
                        case 132:
                            MediaBrowserCompatApi21.b.p(cx, "fav132", 0);
                            break;
                        case 133:
                            MediaBrowserCompatApi21.b.p(cx, "fav133", 0);
                            break;
                        case 134:
                            MediaBrowserCompatApi21.b.p(cx, "fav134", 0);
                            break;
                        case 135:
                            MediaBrowserCompatApi21.b.p(cx, "fav135", 0);
                            break;
                        case 136:
                            MediaBrowserCompatApi21.b.p(cx, "fav136", 0);
                            break;
                        case 137:
                            MediaBrowserCompatApi21.b.p(cx, "fav137", 0);
                            break;
                        case 138:
                            MediaBrowserCompatApi21.b.p(cx, "fav138", 0);
                            break;
                        case 139:
                            MediaBrowserCompatApi21.b.p(cx, "fav139", 0);
                            break;
                        // As in the first ladder, 140 is the last case and there is no default
                        // branch.
                        case 140:
                            MediaBrowserCompatApi21.b.p(cx, "fav140", 0);
                            break;
                    }

                }
            }
        });
    }

    /**
     * Plays item_animation_fall_down only when a position higher than any animated before is
     * bound. Binding 0, 1 and 2 animates each and leaves lastPosition at 2; binding 1 again after
     * scrolling back does nothing. Nothing in the adapter lowers lastPosition, so after the list
     * shrinks, positions at or below the old maximum never animate again.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            // Loaded from resources on each call that passes the check, so every animated row gets
            // its own Animation instance.
            Animation animation = AnimationUtils.loadAnimation(cx, R.anim.item_animation_fall_down);
            viewToAnimate.startAnimation(animation);
            // Recorded after the animation starts; because the check is strictly greater, each
            // position animates at most once.
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        // Reads the live size, so it already reflects a removal made in the star listener by the
        // time notifyDataSetChanged asks for it.
        return GameList.size();
    }

    /**
     * Holds a row's views, looked up once when the holder is created, plus the ad holder last made
     * for it; bind attaches the picture tap for whatever entry the row currently shows.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Receives the asset typeface and the lower-cased name on every bind.
         */
        public TextViewOutline txt_name;
        /**
         * The picture owns the item tap and the star owns the favourite toggle; the two listeners
         * are independent.
         */
        public ImageView img_game, img_favorate;
        /**
         * Frame that Tapsell Plus fills on ad rows; it is GONE on every other row.
         */
        public FrameLayout adContainer;
        /**
         * Written only by the ad branch of onBindViewHolder; it is not cleared when the holder
         * later shows a game row.
         */
        public AdHolder adHolder;

        /**
         * Looks up all four views by id in list_item; an id missing from that layout leaves its
         * field null, and the first use in onBindViewHolder then throws.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_name = itemView.findViewById(R.id.txt_name);
            img_game = itemView.findViewById(R.id.img_game);
            img_favorate = itemView.findViewById(R.id.img_favorate);
            adContainer = itemView.findViewById(R.id.adContainer);

        }

        /**
         * Captures this call's entry and listener, so each bind replaces the previous entry as the
         * tap target.
         */
        public void bind(final u game, final OnItemClickListener listener) {
            // Attached to the picture only; on ad rows the picture is GONE, so no tap reaches the
            // listener.
            img_game.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the entry object itself, the same instance that GameList holds, so
                    // changes the receiver makes show up here too.
                    listener.onItemClick(game);
                }
            });
        }
    }

    /**
     * Callback for picture taps; star taps never go through it.
     */
    public interface OnItemClickListener {
        /**
         * Called once per tap with the entry bound to that row at the time.
         */
        void onItemClick(u game);
    }

    /**
     * Asks Tapsell Plus for one native ad on every bind of an ad row. A successful response hands
     * its response id to showAd for the given holder and then clears the frame's background; an
     * error is only logged, and the frame keeps its background.
     */
    private void requestAd(AdHolder adHolder, FrameLayout adLayout) {

        // Uses the adapter's Activity and a fixed zone id string; both callbacks below capture the
        // holder and frame passed in.
        TapsellPlus.requestNativeAd(activity, "YOUR_TAPSELL_NATIVE_ZONE_ID", new AdRequestCallback() {
            @Override
            public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                // The base response handler runs first, then the ad is shown.
                super.response(tapsellPlusAdModel);
                // The response id ties showAd to this particular response, and the ad is drawn
                // into the holder made for this row.
                showAd(tapsellPlusAdModel.getResponseId(), adHolder);
                // Cleared only on success and only after showAd has been called; on failure the
                // frame's background is left as it was.
                adLayout.setBackground(null);
            }

            @Override
            public void error(@NonNull String message) {
                // Failure only logs the message; no retry is made and the row stays as bound.
                Log.e("ContentValues", "error: " + message);
            }

        });
    }

    /**
     * Renders the ad named by responseId into adHolder; the listener only logs and does not change
     * the row or the list.
     */
    private void showAd(String responseId, AdHolder adHolder) {
        // Uses the same Activity as the request, so both calls run against one Activity.
        TapsellPlus.showNativeAd(activity, responseId, adHolder, new AdShowListener() {
            @Override
            public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                // The base handler runs before the error is logged at error level.
                super.onError(tapsellPlusErrorModel);
                Log.e("onError", tapsellPlusErrorModel.toString());
            }

            @Override
            public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                // Opening an ad is only logged at debug level; nothing in the adapter changes.
                super.onOpened(tapsellPlusAdModel);
                Log.d("ContentValues", "Ad Open");
            }
        });
    }
}
