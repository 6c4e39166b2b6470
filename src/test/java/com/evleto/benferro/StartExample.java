/*
 * Launches MainActivity from a launcher intent, prints its title and every row, then taps the
 * third row and prints the player's title and duration. It also owns the song lengths that
 * PlayerTest registers before each test, so both agree on every time.
 */
package com.evleto.benferro;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * README's start command: launches the app as Android does, through its launcher intent, and
 * prints the song list that the screen shows. Not a test; run it with -Dtest=StartExample.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    /** Song i lasts 65 s plus i minutes, as a device's decoder would report it. */
    public static int songLength(int i) {
        // Index 0 gives 65000 ms, index 2 gives 185000 ms (3 min 5 s) and index 14 gives 905000
        // ms; each step is exactly one minute.
        return 65000 + 60000 * i;
    }

    /** The host's part: gives the media player stand-in each song's length. */
    public static void giveSongLengths() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (int i = 0; i < MainActivity.songTitles.length; i++) {
            // Raw resources sarki0 to sarki14 pair with songTitles by index. getIdentifier gives 0
            // for a name that does not exist, and the URI then ends in /0.
            int song = resources.getIdentifier("sarki" + i, "raw", "com.evleto.benferro");
            // The key matches only if the player opens each song by this exact android.resource
            // URI with the numeric id. The 0 is the preparation delay, so prepare completes at
            // once.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.evleto.benferro/" + song),
                    new ShadowMediaPlayer.MediaInfo(songLength(i), 0));
        }
    }

    @Test
    public void start() {
        // Registered here too, because this class does not run PlayerTest's @Before.
        giveSongLengths();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.evleto.benferro", MainActivity.class.getName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        ListView songList = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println(activity.getTitle());
        for (int i = 0; i < songList.getCount(); i++) {
            View row = songList.getAdapter().getView(i, null, songList);
            System.out.println("  " + ((TextView) row.findViewById(R.id.item)).getText());
        }
        // Row 2 is Şarkı 3, so the last line prints Çalınan : Şarkı 3 and 3 dk: 5 sn.
        songList.performItemClick(null, 2, 2);
        Intent player = shadowOf(activity).getNextStartedActivity();
        Main3Activity screen = Robolectric.buildActivity(Main3Activity.class, player).setup().get();
        System.out.println("tap row 3: " + ((TextView) screen.findViewById(R.id.tvAdi)).getText()
                + ", " + ((TextView) screen.findViewById(R.id.songDuration)).getText());
    }
}
