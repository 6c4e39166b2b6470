/*
 * Builds a ListView in code, fills it from songTitles through SongAdapter and makes it the whole
 * screen. The tap handler stores the row position in the static selectedSong and then starts
 * Main3Activity with an intent that carries no extras. The chosen song therefore reaches the
 * player only through that field.
 */
package com.evleto.benferro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.adapter.SongAdapter;

/**
 * The launcher: the song list. A tapped row becomes selectedSong, which Main3Activity opens on.
 */
public class MainActivity extends Activity {
    /** In the order of Main3Activity.mySongs. */
    public static String[] songTitles = {"Şarkı 1", "Şarkı 2", "Şarkı 3", "Şarkı 4", "Şarkı 5", "Şarkı 6", "Şarkı 7", "Şarkı 8", "Şarkı 9", "Şarkı 10", "Şarkı 11", "Şarkı 12", "Şarkı 13", "Şarkı 14", "Şarkı 15"};
    /**
     * Never reset here; each tap overwrites the previous choice.
     */
    public static int selectedSong;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView songList = new ListView(this);
        songList.setAdapter(new SongAdapter(this, songTitles));
        songList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                selectedSong = i;
                startActivity(new Intent(MainActivity.this, Main3Activity.class));
            }
        });
        setContentView(songList);
    }
}
