/*
 * Drives rounds of ten questions in AnswerActivity and checks the screen against the test server's
 * user record. Each test taps the first round item and answers through the base class's answer
 * helper. It presses continue after a wrong answer and waits for the result panel flAnswerBack
 * before reading its title and text. The server's csq and lmq counts show what a round costs and
 * wins: csq reads 4 once a round has started and stays so after a loss, while lmq gains one only
 * on a win.
 */
package com.dorberix.answers;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dorberix.answers.activity.AnswerActivity;
import com.dorberix.model.bean.DTBean;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;

/** J4: a round of 10 from the home screen; a win allows at most one wrong answer. */
public class QuizRoundTest extends MainScreenTestBase {

    /**
     * Opens the home screen with tickets and taps the first round item; every test here uses it
     * except the one that must trim the server's questions before the round starts.
     */
    private AnswerActivity startRoundOfTen() throws Exception {
        return startRound(openMainWithTickets(), R.id.tv_click_item_one);
    }

    /** Answers questions from..9, the ones before wrongUntil wrong (going on with 连续答题), and waits for the result. */
    private void answerRest(AnswerActivity round, int from, int wrongUntil) throws Exception {
        // Example: from 0 with wrongUntil 2 answers questions 0 and 1 wrong, pressing continue
        // after each, and 2 to 9 right; wrongUntil 0 answers all right and never presses continue.
        for (int i = from; i < 10; i++) {
            int index = i;
            // Waits until the activity shows this index and its answer buttons take taps again, so
            // each answer lands on the intended question and not during a pause.
            waitFor(() -> round.currentIndex == index && round.answerA.isClickable());
            answer(round, i >= wrongUntil);
            if (i < wrongUntil) {
                // Only wrong answers are followed by continue; right ones are left to move on by
                // themselves, which the next wait on the index relies on.
                onMain(() -> round.tvClickContinueAnswer.performClick());
            }
        }
        // Returns once the result panel is visible; the callers read its title and text.
        waitFor(() -> round.flAnswerBack.getVisibility() == View.VISIBLE);
    }

    @Test
    public void oneWrongAnswerStillWinsACoupon() throws Exception {
        AnswerActivity round = startRoundOfTen();
        // Starting a round leaves the server's csq at 4.
        assertEquals(4, serverUser().get("csq").getAsInt());
        DTBean first = onMain(() -> round.questions.get(0));
        assertEquals(first.getTitle(), onMain(() -> round.tvSubject.getText().toString()));
        assertEquals("A. " + first.getA(), onMain(() -> round.answerA.getText().toString()));

        answer(round, false);
        // Maps the key 1..4 to a letter: key "2" gives substring(1, 2) = "B", which tvAnswer must
        // show while cdvCorrectAnswer is visible; a hidden card yields null and fails the assert.
        assertEquals("ABCD".substring(Integer.parseInt(first.getKey()) - 1, Integer.parseInt(first.getKey())),
                onMain(() -> round.cdvCorrectAnswer.getVisibility() == View.VISIBLE ? round.tvAnswer.getText().toString() : null));
        onMain(() -> round.tvClickContinueAnswer.performClick());
        // From 1 with wrongUntil 0, questions 1 to 9 are all right, so the round ends with exactly
        // one wrong answer.
        answerRest(round, 1, 0);

        assertEquals("恭喜你", onMain(() -> round.tvAnswerTitle.getText().toString()));
        // tvQuanNum shows the single coupon this round won.
        assertEquals("1", onMain(() -> round.tvQuanNum.getText().toString()));
        // the first-run coupon and the one won
        assertServerSoon("lmq", 2);
    }

    @Test
    public void twoWrongAnswersLose() throws Exception {
        AnswerActivity round = startRoundOfTen();
        // Questions 0 and 1 wrong and the other eight right: two wrong answers lose despite eight
        // right ones.
        answerRest(round, 0, 2);

        assertEquals("很遗憾", onMain(() -> round.tvAnswerTitle.getText().toString()));
        assertEquals("您已经答错二题\n下次再接再厉", onMain(() -> round.tvAnswerContent.getText().toString()));
        JsonObject user = serverUser();
        // A lost round changes nothing on the server: csq stays at 4 and lmq keeps only the
        // first-run coupon.
        assertEquals(4, user.get("csq").getAsInt());
        assertEquals(1, user.get("lmq").getAsInt());
    }

    @Test
    public void continueLeavesOnlyAnAnsweredQuestionAndTheNextTimeoutCounts() throws Exception {
        AnswerActivity round = startRoundOfTen();
        // Continue before any answer leaves the index at 0, as the assert below checks.
        onMain(() -> round.tvClickContinueAnswer.performClick());
        assertEquals(0, (int) onMain(() -> round.currentIndex));

        // continue in the pause after a right answer; the next question runs out of time
        answer(round, true);
        onMain(() -> round.tvClickContinueAnswer.performClick());
        // Nothing answers question 1, so the correct-answer card can only appear once it runs out
        // of time; 20 seconds is what this wait allows for that.
        waitFor(() -> round.cdvCorrectAnswer.getVisibility() == View.VISIBLE, 20_000);
        assertEquals(1, (int) onMain(() -> round.currentIndex));
        // Question 0 was answered right, so the timeout is the only wrong answer counted.
        assertEquals(1, (int) onMain(() -> round.wrongCount));
    }

    @Test
    public void aServerWithFewerQuestionsEndsTheRoundAtItsLast() throws Exception {
        MainActivity main = openMainWithTickets();
        // Reads the test server's private questions list by reflection and clears everything from
        // index 3 on, so the round gets three questions.
        Field questions = server.getClass().getDeclaredField("questions");
        questions.setAccessible(true);
        List<?> all = (List<?>) questions.get(server);
        all.subList(3, all.size()).clear();
        AnswerActivity round = startRound(main, R.id.tv_click_item_one);
        // All three are answered wrong and continued; the round must then end at the third instead
        // of waiting for ten.
        for (int i = 0; i < 3; i++) {
            int index = i;
            waitFor(() -> round.currentIndex == index && round.answerA.isClickable());
            answer(round, false);
            onMain(() -> round.tvClickContinueAnswer.performClick());
        }
        waitFor(() -> round.flAnswerBack.getVisibility() == View.VISIBLE);
        assertEquals("您已经答错三题\n下次再接再厉", onMain(() -> round.tvAnswerContent.getText().toString()));
    }
}
