/*
 * Plays a list of bundled raw audio tracks with one MediaPlayer, a seek bar, a remaining-time
 * label and a sleep timer, and shows banner and interstitial ads. onCreate calls init, which
 * builds the player for songIndex and wires up the list. List taps and track ends go through
 * playSong, which may show an interstitial and then calls startPlay to swap in a new player.
 * updateSeekBarTime polls the player every 100 ms, refreshes the seek bar and label, and at a
 * track's end picks the next index from the repeat and shuffle flags. The sleep timer pauses
 * playback when it finishes.
 */
package com.evleto.benferro;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import c.b.b.a.a.d;
import c.b.b.a.a.e;
import c.b.b.a.a.h;
import c.b.b.a.a.q.b_2;
import c.b.b.a.a.q.c_2;
import c.b.b.a.f.a.x32;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class Main3Activity extends Activity {
    public double currentPosition = 0.0d;
    /**
     * Track resources in list order: a tap on row i sets songIndex to i, and startPlay then loads
     * mySongs[songIndex], so row i plays entry i; the index must stay below the fifteen entries.
     */
    public int[] mySongs = {R.raw.sarki0, R.raw.sarki1, R.raw.sarki2, R.raw.sarki3, R.raw.sarki4, R.raw.sarki5, R.raw.sarki6, R.raw.sarki7, R.raw.sarki8, R.raw.sarki9, R.raw.sarki10, R.raw.sarki11, R.raw.sarki12, R.raw.sarki13, R.raw.sarki14};
    /**
     * Milliseconds left in the current track, computed as totalDuration minus the player position.
     */
    public double remainingMillis;
    public double totalDuration = 0.0d;

    public CountDownTimer countDownTimer;
    /**
     * Whole minutes and leftover seconds of the remaining time, set by updateSeekBarTime; both are
     * zero when less than one second is left.
     */
    public long secondsLeft;
    public long minutesLeft;
    /**
     * Sleep-timer state: timerSeconds is counted down by onTick and timerMillis is the
     * CountDownTimer length; showTimerDialog sets both together.
     */
    public int timerSeconds;
    public int timerMillis;

    public ImageButton repeat;
    public ImageButton shuffle;
    public Runnable r;

    /**
     * play(View) keeps repeat and shuffle mutually exclusive: turning one on clears the other.
     */
    public boolean repeatOn = false;
    public boolean shuffleOn = false;
    /**
     * Counts song changes since the last interstitial was closed. As a byte it wraps from 127 to
     * -128 if it is never reset, and songChanges >= 2 stays false until it climbs back.
     */
    public byte songChanges=0;

    public TextView duration;
    public SeekBar sb;
    public ImageButton pause;
    public Handler progressBarHandler = new Handler();
    /**
     * Read once from MainActivity.selectedSong when the activity object is built, then changed by
     * list taps and track ends.
     */
    public int songIndex = MainActivity.selectedSong;
    public TextView songName;
    public Typeface songNameTypeface;
    public ListView songlistview;
    public TextView tvCal;
    public TextView tvKalmali;

    public MediaPlayer mp;
    /**
     * active is false between onPause and onResume, so playSong shows no interstitial while the
     * activity is in the background; is_playing tracks the play or pause state the UI shows.
     */
    public boolean active = true;
    public boolean is_playing = false;
    public Handler threadHandler = new Handler();
    public FrameLayout adContainerView;
    public AdView adView;
    public h mInterstitialAd;

    /**
     * Set when the banner listener's d() callback fires; until then onWindowFocusChanged does
     * nothing.
     */
    public boolean firstad = false;

    /**
     * Only user drags seek the player; the updater's own setProgress calls arrive with fromUser
     * false, so they never feed back into seekTo.
     */
    public SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                mp.seekTo(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    public void playSong(int index) {
        songChanges++;
        // Show an interstitial from the second song change on, while the activity is in the foreground.
        if (songChanges >= 2 && active) {
            // If mInterstitialAd.a() is true, c() is called right away; otherwise a new request is
            // passed in and a() is checked once more. Either way, startPlay runs afterwards.
            if (mInterstitialAd.a()) {
                mInterstitialAd.a.c();
            } else {
                d adRequest = new d.a_2().a();
                mInterstitialAd.a.a(adRequest.a);
                if (mInterstitialAd.a()) {
                    mInterstitialAd.a.c();
                }
            }
        }
        startPlay(index);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yeni);
        // init must run first, because it creates mp and finds the views that later callbacks use.
        init();
        // The listener ignores the status passed to it.
        c_2 initListener = new c_2() {
            @Override
            public void a(b_2 status) {
            }
        };
        x32.a().a(this, null, initListener);

        adContainerView = findViewById(R.id.ad_view_container2);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.bannerId));
        adContainerView.addView(adView);

        d adRequest = new d.a_2().a();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Screen width in dp, truncated. Example: 1080 pixels at density 2.625 gives 411.43, so
        // adWidth is 411.
        int adWidth = (int) (widthPixels / density);

        // Ad size for the screen width in dp.
        e adSize = e.a(this, adWidth);

        adView.setAdSize(adSize);

        adView.a(adRequest);
        String ad_id = getResources().getString(R.string.gecisId);
        // mInterstitialAd is built here, before any song change or onResume can check it.
        mInterstitialAd = new h(this);
        mInterstitialAd.a(ad_id);
        d interstitialRequest = new d.a_2().a();
        mInterstitialAd.a.a(interstitialRequest.a);

        // Callback a() requests the next interstitial and resets songChanges, so two more song
        // changes are needed before another is shown.
        mInterstitialAd.a(new c.b.b.a.a.b_2() {
            @Override
            public void a() {
                d nextRequest = new d.a_2().a();
                mInterstitialAd.a.a(nextRequest.a);
                songChanges = 0;
            }
        });
        adView.setAdListener(new c.b.b.a.a.b_2() {
            @Override
            public void d() {
                firstad = true;
            }


        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming turns ads in playSong back on, and calls c() at once when mInterstitialAd.a()
        // is true.
        active = true;
        if (mInterstitialAd.a()) {
            mInterstitialAd.a.c();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        active = false;
    }

    public void showTimerDialog() {
        List<String> timeList = new ArrayList<>();
        timeList.add("1 dk");
        timeList.add("5 dk");
        timeList.add("10 dk");
        timeList.add("15 dk");
        timeList.add("30 dk");
        timeList.add("45 dk");
        timeList.add("60 dk");
        timeList.add("İptal et");
        final CharSequence[] times = timeList.toArray(new String[timeList.size()]);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Kapanma Süresi Seçiniz");
        // minutes lines up by index with the first seven labels; the eighth label, index 7, has no
        // entry here and is handled as cancel.
        final int[] minutes = {1,5,10,15,30,45,60};
        builder.setItems(times, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The last item cancels the running timer.
                if (which == 7) {
                    // A nonzero timerSeconds is taken to mean countDownTimer was created. It is
                    // null until the first start.
                    if (timerSeconds!=0){countDownTimer.cancel();}
                    // Cancelling hides the label but leaves timerSeconds as it was, so a later
                    // choice cancels this timer again before starting a new one.
                    tvKalmali.setVisibility(View.INVISIBLE);} else {
                    // Any running timer is cancelled first, so only one CountDownTimer updates the
                    // label.
                    if (timerSeconds!=0){countDownTimer.cancel();}

                    // Example: 5 gives timerMillis 300000 and timerSeconds 300. timerSeconds is
                    // counted down once per tick.
                    timerMillis=minutes[which]*60000;
                    timerSeconds=minutes[which]*60;

                    startCountDownTimer();
                }

            }
        });

        AlertDialog dialog = builder.create();

        dialog.show();
    }

    public void showSupportDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Merhaba");
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so one
        // of the three buttons must be used.
        builder.setMessage("Lütfen destek için 5 yıldızı bizden esirgemeyin :)")
                .setCancelable(false)
                .setPositiveButton("Diğer Sanatçılar", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int id) {
                                // Opens the URL from the url string resource in whatever app
                                // handles ACTION_VIEW.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url))));
                            }
                        }

                ).setNeutralButton("Kapat", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                }
        )
                .setNegativeButton("Oy ver", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        // Builds a store page URL from this app's package name.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                    }
                }

                );

                AlertDialog dialog = builder.create();

                dialog.show();
            }

    public void startPlay(int i) {
        tvCal.setText("Durdur");
        // The playing song is paused and released before mp is replaced.
        if (mp != null) {
            mp.pause();
            mp.release();
        }
        // The title comes from i but the sound from songIndex; every caller passes songIndex, so
        // the two match.
        songName.setText(getResources().getString(R.string.app_name2) + " : " + MainActivity.songTitles[i]);
        // MediaPlayer.create returns an already prepared player, so getDuration can be read right
        // away.
        mp = MediaPlayer.create(this, mySongs[songIndex]);
        totalDuration = mp.getDuration();
        sb.setOnSeekBarChangeListener(seekBarChangeListener);
        // The seek bar range is the track length in milliseconds, so progress values are player
        // positions.
        sb.setMax((int) totalDuration);
        sb.setClickable(false);
        remainingMillis = totalDuration - mp.getCurrentPosition();
        // Example: 185000 ms left gives 3 minutes and 185 - 180 = 5 seconds, shown as 3 dk: 5 sn.
        duration.setText(String.format("%d dk: %d sn", TimeUnit.MILLISECONDS.toMinutes((long) remainingMillis), TimeUnit.MILLISECONDS.toSeconds((long) remainingMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) remainingMillis))));
        pause.setBackgroundResource(android.R.drawable.ic_media_pause);
        is_playing = true;
        mp.start();
        currentPosition = mp.getCurrentPosition();
        sb.setProgress((int) currentPosition);
        // Starts the 100 ms polling that moves the seek bar and detects the end of the track.
        progressBarHandler.postDelayed(updateSeekBarTime, 100);
        threadHandler.postDelayed(r, 1000);
    }

    public void init() {
        this.tvCal = findViewById(R.id.tvCal);
        this.songlistview = findViewById(R.id.musicList);
        // List rows show MainActivity.songTitles in the listemiz2 layout; row positions are used
        // as songIndex values.
        this.songlistview.setAdapter(new ArrayAdapter<>(this, R.layout.listemiz2, R.id.item, MainActivity.songTitles));
        this.songNameTypeface = Typeface.createFromAsset(getAssets(), "fonts/gloriahallelujah.ttf");
        this.songName = findViewById(R.id.tvAdi);
        this.songName.setText(getResources().getString(R.string.app_name2) + " : " + MainActivity.songTitles[songIndex]);
        this.songName.setTypeface(this.songNameTypeface);
        this.songName.setSelected(true);
        // The first player is created here but not started; playback begins from play(View) or a
        // list tap.
        this.mp = MediaPlayer.create(this, this.mySongs[this.songIndex]);
        this.mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        this.mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                sb.setMax(mediaPlayer.getDuration());
            }
        });
        this.pause = findViewById(R.id.media_play);
        this.repeat = findViewById(R.id.media_try);
        this.shuffle = findViewById(R.id.media_x);
        tvKalmali = findViewById(R.id.tvZaman);
        ImageButton supportBtn = findViewById(R.id.media_liste);
        this.totalDuration = this.mp.getDuration();
        this.duration = findViewById(R.id.songDuration);
        this.sb = findViewById(R.id.seekBar);
        this.sb.setOnSeekBarChangeListener(this.seekBarChangeListener);
        this.sb.setMax((int) this.totalDuration);
        this.sb.setClickable(false);
        // currentPosition is still 0 here, so the label starts at the full track length.
        this.remainingMillis = this.totalDuration - this.currentPosition;
        this.duration.setText(String.format("%d dk: %d sn", TimeUnit.MILLISECONDS.toMinutes((long) this.remainingMillis), TimeUnit.MILLISECONDS.toSeconds((long) this.remainingMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) this.remainingMillis))));
        this.songName.setText(getResources().getString(R.string.app_name2) + " : " + MainActivity.songTitles[this.songIndex]);
        // Scrolls the list to the row of the starting song.
        this.songlistview.setSelection(this.songIndex);
        this.songlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // The tap sets songIndex before playSong is called, because startPlay reads the
                // sound from songIndex.
                Main3Activity.this.songIndex = i;
                Main3Activity.this.playSong(Main3Activity.this.songIndex);
            }
        });
    }

    public void pauseAudio() {
        tvCal.setText("Oynat");
        pause.setBackgroundResource(android.R.drawable.ic_media_play);
        is_playing=false;
        // This only pauses; the player is kept, so play(View) resumes from the same position.
        mp.pause();
        mp.isLooping();
        Toast.makeText(this, R.string.stopmusic, Toast.LENGTH_SHORT).show();
    }

    public Runnable updateSeekBarTime = new Runnable() {
        @Override
        @TargetApi(Build.VERSION_CODES.GINGERBREAD)
        public void run() {
            currentPosition = mp.getCurrentPosition();
            sb.setProgress((int) currentPosition);
            // remaining is in milliseconds; minutesLeft and secondsLeft are derived from it the
            // same way as in startPlay.
            long remaining = (long) (totalDuration - currentPosition);

            minutesLeft = TimeUnit.MILLISECONDS.toMinutes(remaining);
            secondsLeft = TimeUnit.MILLISECONDS.toSeconds(remaining) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(remaining));
            duration.setText(String.format("%d dk : %d sn", minutesLeft, secondsLeft));
            // The runnable reposts itself before the end check, so polling goes on after a track
            // ends and stops only when onDestroy removes it.
            progressBarHandler.postDelayed(this, 100);

            // Song finished (played through, not paused): pick the next one according to the
            // repeat and shuffle modes.
            if (secondsLeft == 0 && minutesLeft==0 && is_playing && !mp.isPlaying()) {
                pause.setBackgroundResource(android.R.drawable.ic_media_play);
                is_playing=false;

                // In repeat mode songIndex stays the same and the song replays. Otherwise
                // it advances, wraps from the last index to 0, or is picked at random, which may
                // repeat the current song.
                if (!repeatOn){
                    if (!shuffleOn) {
                        // Example with fifteen tracks: index 13 becomes 14, and index 14 wraps to
                        // 0.
                        if (songIndex != mySongs.length - 1) {
                            if (mp != null) {
                                mp.pause();
                            }
                            songIndex++;
                        }
                        else songIndex=0;
                    }else {
                        // nextInt(mySongs.length) gives 0 to 14 for fifteen tracks.
                        songIndex=new Random().nextInt(mySongs.length);
                    }
                }
                // playSong runs in every branch, repeat included, so each track end counts as a
                // song change for interstitials.
                playSong(songIndex);
            }
        }
    };


    public void play(View view) {

        // Click handler chosen by view id; ids not listed fall to default and do nothing.
        switch (view.getId()) {
            case R.id.media_play:
                // Toggles playback: starting resumes mp where it stopped and restarts polling, and
                // a second tap goes through pauseAudio.
                if (!is_playing) {
                    tvCal.setText("Durdur");
                    pause.setBackgroundResource(android.R.drawable.ic_media_pause);
                    is_playing = true;

                    mp.start();

                    currentPosition = mp.getCurrentPosition();
                    sb.setProgress((int) currentPosition);


                    progressBarHandler.postDelayed(updateSeekBarTime, 100);
                    threadHandler.postDelayed(r, 1000);

                    Toast.makeText(this, R.string.playmusic, Toast.LENGTH_SHORT).show();
                } else {
                    pauseAudio();
                }
                return;
            case R.id.media_liste:
                showSupportDialog();
                return;

            case R.id.media_timer:
                showTimerDialog();
                return;
            case R.id.media_x:
                // Turning shuffle on also turns repeat off and resets its icon; turning it off
                // leaves repeat alone.
                if (!shuffleOn){


                    shuffleOn=(true);
                    shuffle.setBackgroundResource(R.drawable.media_x2);
                    repeatOn=false;
                    repeat.setBackgroundResource(R.drawable.media_try);
                    Toast.makeText(this, "Karışık modu etkin",Toast.LENGTH_SHORT).show();
                }
                else {


                    shuffleOn=(false);
                    shuffle.setBackgroundResource(R.drawable.media_x);
                }
                break;

            case R.id.media_try:
                // Repeat mirrors shuffle: turning it on clears shuffle, and turning it off changes
                // nothing else.
                if (!repeatOn){
                    repeatOn=(true);
                    repeat.setBackgroundResource(R.drawable.media_try2);
                    shuffleOn=false;
                    shuffle.setBackgroundResource(R.drawable.media_x);
                    Toast.makeText(this, "Tekrar modu etkin",Toast.LENGTH_SHORT).show();
                }
                else {


                    repeatOn=(false);
                    repeat.setBackgroundResource(R.drawable.media_try);
                }
                break;
            case R.id.btnBack:
                onBackPressed();
                return;

                default:
                return;
        }
    }

    public void startCountDownTimer() {
        tvKalmali.setVisibility(View.VISIBLE);
        // The label counts down from timerSeconds rather than millisUntilFinished. For example,
        // 300 becomes 299 on a tick and shows "4 dk: 59 sn".
        countDownTimer = new CountDownTimer(timerMillis,1000L) {

            @Override
            public void onTick(long millisUntilFinished) {

                timerSeconds = timerSeconds-1;

                tvKalmali.setText(String.format("%d dk: %d sn", TimeUnit.MILLISECONDS.toMinutes(timerSeconds*1000L), TimeUnit.MILLISECONDS.toSeconds(timerSeconds*1000L) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timerSeconds*1000L)))+" sonra kapanacak.");
            }

            @Override
            public void onFinish() {
                // When the timer finishes, the label is replaced and playback paused; mp is kept,
                // so the user can resume.
                tvKalmali.setText("Kapandı!!");
                pauseAudio();
            }
        }.start();
    }

    @Override
    public void onBackPressed () {
        // Pauses before finish so the audio stops right away; the player itself is released in
        // onDestroy.
        if (mp != null) {
            mp.pause();
        }
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // Uses the same nonzero timerSeconds test as showTimerDialog to decide whether a timer
        // exists.
        if (timerSeconds!=0){
            countDownTimer.cancel();
        }
        // Removing the polling runnable before release keeps it from reading a released player.
        progressBarHandler.removeCallbacks(updateSeekBarTime);
        mp.release();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item pauses, then onBackPressed pauses again and finishes.
        if (item.getItemId() == android.R.id.home) {
            if (mp != null) {
                mp.pause();
            }
            onBackPressed();

        } else if (item.getItemId() == R.id.timer) {
            showTimerDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Nothing happens, the superclass call included, until the banner listener sets firstad.
        if (firstad) {
            super.onWindowFocusChanged(hasFocus);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                getWindow().getDecorView().setSystemUiVisibility(8);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().getDecorView().setSystemUiVisibility(4098);
            }
        }
    }

}
