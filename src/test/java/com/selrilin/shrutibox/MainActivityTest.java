/*
 * Robolectric test that launches MainActivity, clicks its key views and checks, through shadow
 * players, that a chosen key loops its scale resource and that the stop key releases every player
 * created.
 */
package com.selrilin.shrutibox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void keysLoopTheirScaleAndStopReleasesIt() {
        List<MediaPlayer> players = new ArrayList<>();
        // Gives every data source default media info so the shadow players can load any resource.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Records each MediaPlayer as it is created, so players lists them in creation order.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ViewGroup keys = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.keys);
        keys.getChildAt(0).performClick();
        keys.getChildAt(2).performClick();
        // Second player created, taken as the one from the third key.
        MediaPlayer d = players.get(1);
        assertEquals(R.raw.pa_d_scale, shadowOf(d).getSourceResId());
        assertTrue(d.isPlaying() && d.isLooping());
        keys.getChildAt(12).performClick();
        // Every player, including the first key's, must have reached END, meaning released.
        players.forEach(player -> assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState()));
    }
}
