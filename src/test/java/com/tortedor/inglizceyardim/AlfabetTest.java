/*
 * Robolectric tests drive the alphabet screen and its quiz through their buttons, then check which
 * media players were created and what state each one is in. A create listener fills the shared
 * players list as each MediaPlayer is built, so started() can report the clips playing at any
 * moment. Clips get a fixed 500 ms length, which lets a test advance the main looper until a clip
 * finishes. The quiz test reaches alphaquiz through the intent the home screen starts, answers
 * wrong, replays, answers right and destroys it, checking player counts at each step.
 */
package com.tortedor.inglizceyardim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AlfabetTest {
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void collectPlayers() {
        // Every source gets a 500 ms clip with no preparation delay, so idling the main looper for
        // one second lets a started clip run to its end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // Shadows are recorded in creation order, and tests index into the list by count:
        // players.get(created) is the first player built after that count was taken.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    private alfabet open() {
        return Robolectric.buildActivity(alfabet.class).setup().get();
    }

    /** The clips playing now, in the order their players were created. */
    private List<Integer> started() {
        List<Integer> clips = new ArrayList<>();
        for (ShadowMediaPlayer player : players) {
            // Only STARTED counts, so a player that has finished, paused or been released is left
            // out.
            if (player.getState() == ShadowMediaPlayer.State.STARTED) {
                clips.add(player.getSourceResId());
            }
        }
        return clips;
    }

    @Test
    public void launcherOpensAlfabetWithItsButtons() throws Exception {
        // The launcher activity is resolved from the package rather than named, so the test checks
        // which class the launcher really opens.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.tortedor.inglizceyardim");
        Class<? extends Activity> type =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        assertTrue(activity instanceof alfabet);
        assertEquals(28, ((GridLayout) activity.findViewById(R.id.alfabequiz).getParent()).getChildCount());
    }

    @Test
    public void eachLetterButtonPlaysItsOwnClip() {
        alfabet activity = open();
        Resources resources = activity.getResources();
        for (char letter = 'a'; letter <= 'z'; letter++) {
            // The expected set is whatever was already playing plus this letter's clip, so earlier
            // clips still sounding don't fail the check, and comparing as sets ignores order.
            Set<Integer> expected = new HashSet<>(started());
            expected.add(resources.getIdentifier(String.valueOf(letter), "raw", activity.getPackageName()));
            activity.findViewById(resources.getIdentifier("button" + letter, "id", activity.getPackageName()))
                    .performClick();
            assertEquals("button" + letter, expected, new HashSet<>(started()));
        }
    }

    @Test
    public void wholeAlphabetButtonPlaysAllClip() {
        open().findViewById(R.id.buttonall).performClick();
        assertEquals(Collections.singletonList(R.raw.all), started());
    }

    @Test
    public void leavingAlfabetReleasesAllItsPlayers() {
        Robolectric.buildActivity(alfabet.class).setup().destroy();
        assertEquals(27, players.size());
        for (ShadowMediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }
    }

    @Test
    public void quizButtonOpensQuizAndKeepsAlfabet() {
        alfabet activity = open();
        activity.findViewById(R.id.alfabequiz).performClick();
        assertEquals(alphaquiz.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void quizAsksLetterKeepsItWhenWrongAndAsksNextWhenRight() {
        alfabet home = open();
        home.findViewById(R.id.alfabequiz).performClick();
        ActivityController<alphaquiz> controller = Robolectric.buildActivity(alphaquiz.class,
                shadowOf(home).getNextStartedActivity()).setup();
        alphaquiz quiz = controller.get();
        List<Integer> asked = started();
        assertEquals(1, asked.size());
        String letter = quiz.getResources().getResourceEntryName(asked.get(0));
        EditText answer = quiz.findViewById(R.id.answer);
        TextView result = quiz.findViewById(R.id.result);
        int created = players.size();

        // Any wrong letter will do: "b" when the asked letter is a, otherwise "a".
        answer.setText(letter.equals("a") ? "b" : "a");
        quiz.findViewById(R.id.buttoncheck).performClick();
        assertEquals(quiz.getString(R.string.wrong), result.getText().toString());
        // A wrong answer must not create a player, because the same letter stays asked.
        assertEquals(created, players.size());

        // One second outlasts the 500 ms clip, so nothing is playing before listen is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(started().isEmpty());
        quiz.findViewById(R.id.buttonlisten).performClick();
        // Listen must restart the same clip rather than a new one.
        assertEquals(asked, started());

        // Surrounding spaces and upper case check that the answer is trimmed and compared ignoring
        // case, e.g. " Q " for q.
        answer.setText(" " + letter.toUpperCase(Locale.ROOT) + " ");
        quiz.findViewById(R.id.buttoncheck).performClick();
        assertEquals(quiz.getString(R.string.correct), result.getText().toString());
        assertEquals("", answer.getText().toString());
        // A right answer creates exactly one new player, for the next letter, and starts it at
        // once.
        assertEquals(created + 1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(created).getState());

        controller.destroy();
        // Destroying the quiz must release the current letter's player.
        assertEquals(ShadowMediaPlayer.State.END, players.get(created).getState());
    }
}
