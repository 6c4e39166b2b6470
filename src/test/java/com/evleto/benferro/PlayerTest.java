/*
 * Every test starts at MainActivity, taps a row and builds Main3Activity from the intent that tap
 * recorded. It then drives the player through buttons, list rows, dialogs, menu items and key
 * events. Time moves only when the paused main looper is advanced, and that is what lets playback,
 * song completion, the seek bar updater, the sleep timer and ad loads happen. Song lengths come
 * from StartExample.songLength, so song i lasts 65 s plus i minutes, and every expected time below
 * follows from that.
 */
package com.evleto.benferro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The player, each part from the launcher, through the app's own classes. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * The last player built by open(); tests pause, stop or destroy it through this field. Each
     * open() replaces it without tearing down the one before.
     */
    private ActivityController<Main3Activity> controller;

    /**
     * Runs before each test because Robolectric clears the media player's registered data sources
     * between tests, and the player cannot open a song without one.
     */
    @Before
    public void giveSongLengths() {
        StartExample.giveSongLengths();
    }

    private static ListView songList(MainActivity main) {
        return (ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Launches the app, taps row song and opens the player that the tap starts. */
    private Main3Activity open(int song) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tap goes through MainActivity's own listener, which uses only the position, so no
        // row view is needed.
        songList(main).performItemClick(null, song, song);
        // Robolectric records a started activity instead of launching it, so the player is built
        // from that recorded intent.
        controller = Robolectric.buildActivity(Main3Activity.class, shadowOf(main).getNextStartedActivity()).setup();
        return controller.get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Robolectric remembers which drawable resource a background was inflated from, so backgrounds
     * are compared by resource id.
     */
    private static int background(Activity activity, int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void launcherListsTheSongsAndOpensTheTappedOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = songList(main);
        assertEquals(15, list.getCount());
        for (int i = 0; i < 15; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(MainActivity.songTitles[i], ((TextView) row.findViewById(R.id.item)).getText().toString());
        }
        list.performItemClick(null, 4, 4);
        assertEquals(4, MainActivity.selectedSong);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Main3Activity.class.getName(), intent.getComponent().getClassName());
        Main3Activity player = Robolectric.buildActivity(Main3Activity.class, intent).setup().get();
        assertEquals(4, player.songIndex);
    }

    @Test
    public void playerOpensOnTheChosenSong() {
        Main3Activity player = open(2);
        // Index 2 is the third title. It lasts 65000 + 2 × 60000 = 185000 ms, which shows as 3 dk:
        // 5 sn and is used as the seek bar's maximum.
        assertEquals("Çalınan : Şarkı 3", text(player, R.id.tvAdi));
        assertEquals("3 dk: 5 sn", text(player, R.id.songDuration));
        assertEquals(185000, ((SeekBar) player.findViewById(R.id.seekBar)).getMax());
        ListView list = (ListView) player.findViewById(R.id.musicList);
        assertEquals(15, list.getCount());
        assertEquals("Şarkı 15", ((TextView) list.getAdapter().getView(14, null, list).findViewById(R.id.item)).getText().toString());
        // The player keeps one Typeface in songNameTypeface and sets that same object on the title
        // view.
        assertNotNull(player.songNameTypeface);
        assertSame(player.songNameTypeface, ((TextView) player.findViewById(R.id.tvAdi)).getTypeface());
        assertTrue(((FrameLayout) player.findViewById(R.id.ad_view_container2)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void playAndPause() {
        Main3Activity player = open(2);
        // The first click starts playback and switches the label, background and toast to the
        // playing state; the second click below reverses all three.
        click(player, R.id.media_play);
        assertEquals("Durdur", text(player, R.id.tvCal));
        assertEquals(android.R.drawable.ic_media_pause, background(player, R.id.media_play));
        assertEquals("Müzik çalıyor", ShadowToast.getTextOfLatestToast());
        assertTrue(player.mp.isPlaying());
        // After 10000 ms, 185000 - 10000 = 175000 ms remain, shown as 2 dk : 55 sn. While playing,
        // the text counts down and has a space before the colon. The bar is allowed 200 ms of
        // drift.
        runFor(10000);
        assertEquals("2 dk : 55 sn", text(player, R.id.songDuration));
        assertEquals(10000, ((SeekBar) player.findViewById(R.id.seekBar)).getProgress(), 200);

        click(player, R.id.media_play);
        assertEquals("Oynat", text(player, R.id.tvCal));
        assertEquals(android.R.drawable.ic_media_play, background(player, R.id.media_play));
        assertEquals("Müzik durduruldu", ShadowToast.getTextOfLatestToast());
        assertFalse(player.mp.isPlaying());
    }

    @Test
    public void aRowOfThePlayerListSwitchesSong() {
        Main3Activity player = open(0);
        click(player, R.id.media_play);
        runFor(30000);
        MediaPlayer first = player.mp;
        ListView list = (ListView) player.findViewById(R.id.musicList);
        // Thirty seconds into song 0, tapping row 3 releases the playing MediaPlayer, which
        // reaches END. A new one starts on Şarkı 4, 65000 + 3 × 60000 = 245000 ms long, without a
        // play click.
        list.performItemClick(null, 3, 3);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals("Çalınan : Şarkı 4", text(player, R.id.tvAdi));
        assertEquals("4 dk: 5 sn", text(player, R.id.songDuration));
        assertEquals(245000, ((SeekBar) player.findViewById(R.id.seekBar)).getMax());
        assertTrue(player.mp.isPlaying());
    }

    @Test
    public void aDragOfTheSeekBarMovesPlayback() {
        Main3Activity player = open(2);
        SeekBar bar = (SeekBar) player.findViewById(R.id.seekBar);
        // setProgress from code is not a user change, so the position stays 0 even after the
        // looper runs.
        bar.setProgress(90000);
        runFor(0);
        assertEquals(0, player.mp.getCurrentPosition());

        // Dragging inside the padding from a quarter to three quarters of the track is a user
        // change. Three quarters of 185000 is 138750 ms, with 1000 ms allowed for pixel rounding.
        int left = bar.getPaddingLeft();
        int width = bar.getWidth() - left - bar.getPaddingRight();
        float y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, left + width / 4f, y, 0));
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, left + width * 3 / 4f, y, 0));
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, left + width * 3 / 4f, y, 0));
        runFor(0);
        assertEquals(138750, player.mp.getCurrentPosition(), 1000);
    }

    @Test
    public void theEndOfASongPlaysTheNextOne() {
        Main3Activity player = open(0);
        click(player, R.id.media_play);
        // Song 0 lasts 65000 ms, so 65500 ms passes its end by 500 ms, and the completion starts
        // row 1, Şarkı 2.
        runFor(65500);
        assertEquals("Çalınan : Şarkı 2", text(player, R.id.tvAdi));
        assertTrue(player.mp.isPlaying());

        // Song 1 lasts 125000 ms and is already 500 ms in, so this run passes its end by 500 ms.
        // With repeat on, the same index plays again.
        click(player, R.id.media_try);
        runFor(125000);
        assertEquals(1, player.songIndex);

        // Shuffle turns repeat off. The next end, again 500 ms past, picks a random index, so only
        // its range and playback are checked.
        click(player, R.id.media_x);
        runFor(125000);
        assertTrue(player.songIndex >= 0 && player.songIndex < 15);
        assertTrue(player.mp.isPlaying());

        // Song 14 lasts 65000 + 14 × 60000 = 905000 ms; at its end, playback wraps to index 0,
        // Şarkı 1.
        Main3Activity last = open(14);
        click(last, R.id.media_play);
        runFor(905500);
        assertEquals("Çalınan : Şarkı 1", text(last, R.id.tvAdi));
    }

    @Test
    public void shuffleAndRepeatTurnEachOtherOff() {
        Main3Activity player = open(0);
        // Each mode button swaps its own background and shows a toast. Turning one mode on turns
        // the other off and restores that mode's plain background.
        click(player, R.id.media_x);
        assertTrue(player.shuffleOn);
        assertEquals(R.drawable.media_x2, background(player, R.id.media_x));
        assertEquals("Karışık modu etkin", ShadowToast.getTextOfLatestToast());

        click(player, R.id.media_try);
        assertTrue(player.repeatOn);
        assertFalse(player.shuffleOn);
        assertEquals(R.drawable.media_try2, background(player, R.id.media_try));
        assertEquals(R.drawable.media_x, background(player, R.id.media_x));
        assertEquals("Tekrar modu etkin", ShadowToast.getTextOfLatestToast());

        click(player, R.id.media_try);
        assertFalse(player.repeatOn);
        assertEquals(R.drawable.media_try, background(player, R.id.media_try));
    }

    @Test
    public void sleepTimer() {
        Main3Activity player = open(0);
        click(player, R.id.media_play);
        click(player, R.id.media_timer);
        ShadowAlertDialog timer = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(8, timer.getItems().length);
        assertEquals("İptal et", timer.getItems()[7].toString());
        // Item 0 is a one-minute timer. After one looper pass the label shows 0 dk: 59 sn, and
        // 60000 ms later it reads Kapandı!! with playback stopped.
        timer.clickOnItem(0);
        runFor(0);
        assertEquals(View.VISIBLE, player.findViewById(R.id.tvZaman).getVisibility());
        assertEquals("0 dk: 59 sn sonra kapanacak.", text(player, R.id.tvZaman));
        runFor(60000);
        assertEquals("Kapandı!!", text(player, R.id.tvZaman));
        assertFalse(player.mp.isPlaying());

        // The timer menu item opens the same dialog. Item 2 starts another timer, and item 7 then
        // cancels it and hides the label.
        shadowOf(player).clickMenuItem(R.id.timer);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        shadowOf(player).clickMenuItem(R.id.timer);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(7);
        assertEquals(View.INVISIBLE, player.findViewById(R.id.tvZaman).getVisibility());

        // Item 1 starts a five-minute timer, first shown as 4 dk: 59 sn. Destroying the player
        // stops it, so 700000 ms later the label still holds that first value rather than
        // Kapandı!!.
        click(player, R.id.media_timer);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        runFor(0);
        controller.pause().stop().destroy();
        runFor(700000);
        assertEquals("4 dk: 59 sn sonra kapanacak.", text(player, R.id.tvZaman));
    }

    /** Opens the support dialog and presses one of its buttons; returns the dialog. */
    private static AlertDialog pressSupportButton(Activity player, int which) {
        click(player, R.id.media_liste);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(which).performClick();
        runFor(0);
        return dialog;
    }

    @Test
    public void supportDialogOpensTheArtistsAndTheStorePage() {
        Main3Activity player = open(0);
        pressSupportButton(player, AlertDialog.BUTTON_POSITIVE);
        // getNextStartedActivity removes the intent it returns, so each later check sees only the
        // newest start. The positive button opens the url string resource with ACTION_VIEW.
        Intent artists = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, artists.getAction());
        assertEquals(player.getString(R.string.url), artists.getDataString());

        pressSupportButton(player, AlertDialog.BUTTON_NEGATIVE);
        assertEquals("https://play.google.com/store/apps/details?id=com.evleto.benferro",
                shadowOf(player).getNextStartedActivity().getDataString());

        // The neutral button only closes the dialog, so nothing has started since the previous
        // intent was taken.
        assertFalse(pressSupportButton(player, AlertDialog.BUTTON_NEUTRAL).isShowing());
        assertNull(shadowOf(player).getNextStartedActivity());
    }

    @Test
    public void backHomeAndTheBackButtonPauseAndClose() {
        Main3Activity player = open(0);
        click(player, R.id.media_play);
        click(player, R.id.btnBack);
        assertFalse(player.mp.isPlaying());
        assertTrue(player.isFinishing());
        // Finishing alone does not destroy the activity under Robolectric. Once the controller
        // does, the MediaPlayer is released and updateSeekBarTime is no longer queued on
        // progressBarHandler.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.mp).getState());
        assertFalse(player.progressBarHandler.hasCallbacks(player.updateSeekBarTime));

        player = open(0);
        click(player, R.id.media_play);
        // The action bar's home item pauses and finishes in the same way, as does a full back key
        // press below.
        shadowOf(player).clickMenuItem(android.R.id.home);
        assertFalse(player.mp.isPlaying());
        assertTrue(player.isFinishing());

        player = open(0);
        click(player, R.id.media_play);
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(player.mp.isPlaying());
        assertTrue(player.isFinishing());
    }

    @Test
    public void adsOnTheStandIn() {
        Main3Activity player = open(0);
        runFor(0);
        // Focus is given after one looper pass; on gaining focus, the player sets the decor view's
        // system UI visibility flags.
        player.onWindowFocusChanged(true);
        assertEquals(4098, player.getWindow().getDecorView().getSystemUiVisibility());

        ListView list = (ListView) player.findViewById(R.id.musicList);
        // songChanges counts row switches. The first switch makes it 1, and the second resets it
        // to 0 and leaves no interstitial loaded until the looper runs, because h completes a load
        // only on a task posted to the main looper.
        list.performItemClick(null, 1, 1);
        assertEquals(1, player.songChanges);
        list.performItemClick(null, 2, 2);
        assertEquals(0, player.songChanges);
        assertFalse(player.mInterstitialAd.a());
        runFor(0);
        assertTrue(player.mInterstitialAd.a());

        // After one more switch, a pause and resume resets the count to 0.
        list.performItemClick(null, 3, 3);
        controller.pause().resume();
        assertEquals(0, player.songChanges);
    }
}
