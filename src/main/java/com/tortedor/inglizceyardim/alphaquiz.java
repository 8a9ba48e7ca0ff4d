package com.tortedor.inglizceyardim;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

/**
 * Alphabet quiz: plays a random letter's clip and checks the letter written for it. A right answer
 * asks the next letter; a wrong one keeps the same letter.
 */
public class alphaquiz extends AppCompatActivity {
    /**
     * The order must follow the alphabet, because the check turns an index back into a letter as
     * 'a' + letter. For example, index 2 is R.raw.c and expects "c".
     */
    private static final int[] sounds = {R.raw.a, R.raw.b, R.raw.c, R.raw.d, R.raw.e, R.raw.f,
            R.raw.g, R.raw.h, R.raw.i, R.raw.j, R.raw.k, R.raw.l, R.raw.m, R.raw.n, R.raw.o,
            R.raw.p, R.raw.q, R.raw.r, R.raw.s, R.raw.t, R.raw.u, R.raw.v, R.raw.w, R.raw.x,
            R.raw.y, R.raw.z};
    private final Random random = new Random();
    private int letter;
    private MediaPlayer alphabetsound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alphaquiz);
        final EditText answer = findViewById(R.id.answer);
        final TextView result = findViewById(R.id.result);
        ask();

        final Button buttonlisten = findViewById(R.id.buttonlisten);
        buttonlisten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the clip has completed, start plays it again from the beginning.
                alphabetsound.start();
            }
        });

        final Button buttoncheck = findViewById(R.id.buttoncheck);
        buttoncheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // equalsIgnoreCase also matches a Turkish keyboard's İ and ı to i.
                String asked = String.valueOf((char) ('a' + letter));
                if (answer.getText().toString().trim().equalsIgnoreCase(asked)) {
                    result.setText(R.string.correct);
                    answer.setText("");
                    // This player must be released before ask() replaces the field, or it is never
                    // released.
                    alphabetsound.release();
                    ask();
                } else {
                    // The letter and its player stay, so listen replays the same clip.
                    result.setText(R.string.wrong);
                }
            }
        });
    }

    /** Releases the asked letter's player when the quiz is left. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the current player is left to release, since each earlier one was released on a
        // right answer.
        alphabetsound.release();
    }

    /** Picks a random letter, creates the player for its clip and plays it. */
    private void ask() {
        // Gives 0 to 25, and the same letter may be asked twice in a row.
        letter = random.nextInt(sounds.length);
        alphabetsound = MediaPlayer.create(alphaquiz.this, sounds[letter]);
        alphabetsound.start();
    }
}
