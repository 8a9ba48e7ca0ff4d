/*
 * Plays a spoken clip for each letter of the alphabet and for the whole alphabet, and links to a
 * letter quiz screen. onCreate inflates the layout. Then, for each letter, it creates a
 * MediaPlayer from a raw resource and wires the matching button so a tap starts that player, and
 * the players live as long as the screen. After all 27 players exist they are gathered into one
 * array field, which onDestroy walks to release them. The quiz button only launches another
 * activity and touches no player.
 */
package com.tortedor.inglizceyardim;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Each button's listener closes over its own final player, so nothing has to map a view to a clip
 * at tap time; the field below exists only for cleanup.
 */
public class alfabet extends AppCompatActivity {
    /**
     * Holds the same player objects the listeners use, the 26 letters and then the all clip, and
     * is assigned only as the last step of onCreate; onDestroy reads it and releases each entry
     * once.
     */
    private MediaPlayer[] alphabetplayers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, because every button lookup
        // searches the view tree this inflates.
        setContentView(R.layout.activity_alfabet);
        // Opening the quiz pushes a new activity on top without finishing this one, so this
        // screen's players stay loaded and usable when the user comes back; they are freed only in
        // onDestroy.
        final Button buttonquiz = findViewById(R.id.alfabequiz);
        buttonquiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(alfabet.this,alphaquiz.class));
            }
        });


        // Players are prepared up front in onCreate rather than per tap, so a tap just calls start
        // with no loading delay; the variable is final because the anonymous listener captures it.
        final MediaPlayer alphabetsounda = MediaPlayer.create(alfabet.this, R.raw.a);
        final Button buttona = findViewById(R.id.buttona);
        buttona.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With MediaPlayer, start on a clip that is already playing leaves it running
                // instead of restarting it, and start after the clip has finished plays it again
                // from the beginning, so repeated taps replay a letter only once each run ends.
                alphabetsounda.start();
            }
        });

        // The same three-step pattern repeats for every letter: create the player from the raw
        // clip named after the letter, find the button with the matching id, and attach a listener
        // that starts only that player. Adding a letter means repeating all three steps and also
        // adding its player to the array at the end, or it will never be released.
        final MediaPlayer alphabetsoundb = MediaPlayer.create(alfabet.this, R.raw.b);
        final Button buttonb = findViewById(R.id.buttonb);
        buttonb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphabetsoundb.start();
            }
        });


        final MediaPlayer alphabetsoundc = MediaPlayer.create(alfabet.this, R.raw.c);
        final Button buttonc = findViewById(R.id.buttonc);
        buttonc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphabetsoundc.start();
            }
        });

        final MediaPlayer alphabetsoundd = MediaPlayer.create(alfabet.this, R.raw.d);
        final Button buttond = findViewById(R.id.buttond);
        buttond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphabetsoundd.start();
            }
        });

        final MediaPlayer alphabetsounde = MediaPlayer.create(alfabet.this, R.raw.e);
        final Button buttone = findViewById(R.id.buttone);
        buttone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphabetsounde.start();
            }
        });

        final MediaPlayer alphabetsoundf = MediaPlayer.create(alfabet.this, R.raw.f);
        final Button buttonf = findViewById(R.id.buttonf);
        buttonf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphabetsoundf.start();
            }
        });

        final MediaPlayer alphabetsoundg = MediaPlayer.create(alfabet.this, R.raw.g);
        final Button buttong = findViewById(R.id.buttong);
        buttong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphabetsoundg.start();
            }
        });

        final MediaPlayer alphabetsoundh = MediaPlayer.create(alfabet.this, R.raw.h);
        final Button buttonh = findViewById(R.id.buttonh);
        buttonh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphabetsoundh.start();
            }
        });

        final MediaPlayer alphabetsoundi = MediaPlayer.create(alfabet.this, R.raw.i);
        final Button buttoni = findViewById(R.id.buttoni);
        buttoni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphabetsoundi.start();
            }
        });

        final MediaPlayer alphabetsoundj = MediaPlayer.create(alfabet.this, R.raw.j);
        final Button buttonj = findViewById(R.id.buttonj);
        buttonj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphabetsoundj.start();
            }
        });

        final MediaPlayer alphabetsoundk = MediaPlayer.create(alfabet.this, R.raw.k);
        final Button buttonk = findViewById(R.id.buttonk);
        buttonk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphabetsoundk.start();
            }
        });

        final MediaPlayer alphabetsoundl = MediaPlayer.create(alfabet.this, R.raw.l);
        final Button buttonl = findViewById(R.id.buttonl);
        buttonl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphabetsoundl.start();
            }
        });

        final MediaPlayer alphabetsoundm = MediaPlayer.create(alfabet.this, R.raw.m);
        final Button buttonm = findViewById(R.id.buttonm);
        buttonm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphabetsoundm.start();
            }
        });

        final MediaPlayer alphabetsoundn = MediaPlayer.create(alfabet.this, R.raw.n);
        final Button buttonn = findViewById(R.id.buttonn);
        buttonn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphabetsoundn.start();
            }
        });

        final MediaPlayer alphabetsoundo = MediaPlayer.create(alfabet.this, R.raw.o);
        final Button buttono = findViewById(R.id.buttono);
        buttono.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphabetsoundo.start();
            }
        });

        final MediaPlayer alphabetsoundp = MediaPlayer.create(alfabet.this, R.raw.p);
        final Button buttonp = findViewById(R.id.buttonp);
        buttonp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphabetsoundp.start();
            }
        });

        final MediaPlayer alphabetsoundq = MediaPlayer.create(alfabet.this, R.raw.q);
        final Button buttonq = findViewById(R.id.buttonq);
        buttonq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphabetsoundq.start();
            }
        });

        final MediaPlayer alphabetsoundr = MediaPlayer.create(alfabet.this, R.raw.r);
        final Button buttonr = findViewById(R.id.buttonr);
        buttonr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphabetsoundr.start();
            }
        });

        final MediaPlayer alphabetsounds = MediaPlayer.create(alfabet.this, R.raw.s);
        final Button buttons = findViewById(R.id.buttons);
        buttons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphabetsounds.start();
            }
        });

        final MediaPlayer alphabetsoundt = MediaPlayer.create(alfabet.this, R.raw.t);
        final Button buttont = findViewById(R.id.buttont);
        buttont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphabetsoundt.start();
            }
        });

        final MediaPlayer alphabetsoundu = MediaPlayer.create(alfabet.this, R.raw.u);
        final Button buttonu = findViewById(R.id.buttonu);
        buttonu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphabetsoundu.start();
            }
        });

        final MediaPlayer alphabetsoundv = MediaPlayer.create(alfabet.this, R.raw.v);
        final Button buttonv = findViewById(R.id.buttonv);
        buttonv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphabetsoundv.start();
            }
        });

        // Here x is set up before w, while the array below lists w before x; the order does not
        // matter, since each player is released on its own.
        final MediaPlayer alphabetsoundx = MediaPlayer.create(alfabet.this, R.raw.x);
        final Button buttonx = findViewById(R.id.buttonx);
        buttonx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphabetsoundx.start();
            }
        });

        final MediaPlayer alphabetsoundw = MediaPlayer.create(alfabet.this, R.raw.w);
        final Button buttonw = findViewById(R.id.buttonw);
        buttonw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphabetsoundw.start();
            }
        });

        final MediaPlayer alphabetsoundy = MediaPlayer.create(alfabet.this, R.raw.y);
        final Button buttony = findViewById(R.id.buttony);
        buttony.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphabetsoundy.start();
            }
        });

        // z is the last single-letter player; the all clip follows as the 27th.
        final MediaPlayer alphabetsoundz = MediaPlayer.create(alfabet.this, R.raw.z);
        final Button buttonz = findViewById(R.id.buttonz);
        buttonz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphabetsoundz.start();
            }
        });

        // The all clip gets its own player, separate from the 26 single letter players. Several
        // buttons pressed in quick succession therefore play over one another rather than cutting
        // each other off.
        final MediaPlayer alphabetsoundall = MediaPlayer.create(alfabet.this, R.raw.all);
        final Button buttonall = findViewById(R.id.buttonall);
        buttonall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphabetsoundall.start();
            }
        });
        // Built only after every player exists, this array gathers them so cleanup needs no 27
        // separate fields; a player created above but left out here would keep its native
        // resources after the screen closes.
        alphabetplayers = new MediaPlayer[] {alphabetsounda, alphabetsoundb, alphabetsoundc,
                alphabetsoundd, alphabetsounde, alphabetsoundf, alphabetsoundg, alphabetsoundh,
                alphabetsoundi, alphabetsoundj, alphabetsoundk, alphabetsoundl, alphabetsoundm,
                alphabetsoundn, alphabetsoundo, alphabetsoundp, alphabetsoundq, alphabetsoundr,
                alphabetsounds, alphabetsoundt, alphabetsoundu, alphabetsoundv, alphabetsoundw,
                alphabetsoundx, alphabetsoundy, alphabetsoundz, alphabetsoundall};
    }

    /** Releases every clip's player when the screen is left or rebuilt on rotation. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release runs after super.onDestroy; a released player cannot be started again, and a
        // rebuilt screen runs onCreate again and creates a fresh set of players.
        for (MediaPlayer alphabetsound : alphabetplayers) {
            alphabetsound.release();
        }
    }
}
