/*
 * Plays one looping audio drone at a time from raw resources, picked by per-scale view handlers.
 * Each handler passes its resource to playScale, which stops and releases any current player
 * through stopPlaying, then creates, starts and loops a new one. The single mPlayer field is the
 * shared state, and it is null whenever nothing is playing.
 */
package com.selrilin.shrutibox;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class MainActivity extends AppCompatActivity {
    /**
     * Holds the only live player; it is null before the first play and after stopPlaying, so
     * stopPlaying can be called repeatedly.
     */
    private MediaPlayer mPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * The play_ handlers differ only in the raw resource they forward, pa_c_scale here; the View
     * is passed along unused.
     */
    public void play_C_Scale(View view){
        playScale(view, R.raw.pa_c_scale);
    }

    public void play_D_Scale(View view){
        playScale(view, R.raw.pa_d_scale);
    }

    public void play_E_Scale(View view){
        playScale(view, R.raw.pa_e_scale);
    }

    public void play_C_H_Scale(View view){
        playScale(view, R.raw.pa_c_h_scale);
    }

    public void play_D_H_Scale(View view){
        playScale(view, R.raw.pa_d_h_scale);
    }

    public void play_F_Scale(View view){
        playScale(view, R.raw.pa_f_scale);
    }

    public void play_G_Scale(View view){
        playScale(view, R.raw.pa_g_scale);
    }

    public void play_A_Scale(View view){
        playScale(view, R.raw.pa_a_scale);
    }

    public void play_B_Scale(View view){
        playScale(view, R.raw.pa_b_scale);
    }

    public void play_F_H_Scale(View view){
        playScale(view, R.raw.pa_f_h_scale);
    }

    public void play_A_H_Scale(View view){
        playScale(view, R.raw.pa_a_h_scale);
    }

    public void play_G_H_Scale(View view){
        playScale(view, R.raw.pa_g_h_scale);
    }

    private void playScale(View view, int mediaFile){
        // Stopping first keeps a single player alive; otherwise the old one would keep looping,
        // unreachable and unreleased.
        stopPlaying(view);
        // Loop the chosen drone until another scale or stop is pressed
        mPlayer = MediaPlayer.create(this, mediaFile);
        mPlayer.start();
        mPlayer.setLooping(true);
    }

    public void stopPlaying(View view){
        if(mPlayer != null){
            mPlayer.stop();
            // A released player cannot be reused, so the field is cleared next.
            mPlayer.release();
            mPlayer = null;
        }
    }
}
