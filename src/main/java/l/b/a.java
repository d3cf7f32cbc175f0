/*
 * Loads the catalogue JSON asset into the static list c, which Menu reads to build its grid. c
 * stays empty until d runs. A missing asset, a bad JSON value or a missing key ends in
 * IllegalStateException.
 */
package l.b;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import l.d.a.u;

/**
 * The game catalogue, read from assets/games.json when the app starts.
 */
public class a {
    public static List<u> c = new ArrayList<>();

    public static void d(Context context) {
        try (InputStream in = context.getAssets().open("games.json")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // file as one token. An empty file makes next() throw NoSuchElementException, which
            // the catch does not name.
            JSONArray rows = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            List<u> games = new ArrayList<>();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                // Stars always start at 0, and Menu fills them in from preferences on its own
                // copies.
                games.add(new u(row.getInt("id"), row.getString("image"), 0, row.getString("name"),
                        row.getString("link"), row.getBoolean("landscape")));
            }
            // Assigned only after every row has parsed, so a failure leaves the earlier list in
            // place.
            c = games;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read the game catalogue", e);
        }
    }
}
