/*
 * Checks the revive card (fhq) in AnswerActivity against the test server. recordOneCard posts the
 * record the reward video produces, so the server's fhq grows by one per call and the round shows
 * the count on tvClickResurrectionCard. One test revives a wrong answer and expects the same
 * question again with wrongCount 0 and fhq 0; the other expects taps before an answer, or repeated
 * taps on one wrong answer, to spend at most one card.
 */
package com.dorberix.answers;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dorberix.answers.activity.AnswerActivity;
import com.dorberix.baselib.http.HttpConstant;
import com.dorberix.baselib.myapplication.App;

import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** J5: a card revives a wrong answer; the question is asked again. */
public class ReviveTest extends MainScreenTestBase {

    @Test
    public void cardReplaysTheWrongQuestion() throws Exception {
        MainActivity main = openMainWithTickets();
        recordOneCard(1);
        AnswerActivity round = startRound(main, R.id.tv_click_item_one);
        assertEquals("复活卡 1 ", onMain(() -> round.tvClickResurrectionCard.getText().toString()));
        String title = onMain(() -> round.tvSubject.getText().toString());

        answer(round, false);
        // Tapped in the pause after the wrong answer; the checks below expect that same question
        // to be asked again.
        onMain(() -> round.tvClickResurrectionCard.performClick());

        // Ready again means the buttons take taps and the correct-answer card is gone.
        waitFor(() -> round.answerA.isClickable() && round.cdvCorrectAnswer.getVisibility() == View.GONE);
        assertEquals(title, onMain(() -> round.tvSubject.getText().toString()));
        // The revived wrong answer no longer counts: wrongCount is back to 0.
        assertEquals(0, (int) onMain(() -> round.wrongCount));
        assertEquals("复活卡 0 ", onMain(() -> round.tvClickResurrectionCard.getText().toString()));
        // The spent card reaches the server: fhq falls from 1 to 0.
        assertServerSoon("fhq", 0);
    }

    @Test
    public void aCardRevivesOnlyAWrongAnswerAndOnlyOnce() throws Exception {
        MainActivity main = openMainWithTickets();
        // Two cards, so the end can show that only one of them was spent.
        recordOneCard(1);
        recordOneCard(2);
        AnswerActivity round = startRound(main, R.id.tv_click_item_one);
        answer(round, false);
        onMain(() -> round.tvClickContinueAnswer.performClick());
        // the card shown after the first wrong answer, tapped on the next, unanswered question
        onMain(() -> round.tvClickResurrectionCard.performClick());

        answer(round, false);
        onMain(() -> round.tvClickResurrectionCard.performClick());
        // Two taps on the same wrong answer, of which only one may spend a card.
        onMain(() -> round.tvClickResurrectionCard.performClick());
        waitFor(() -> round.answerA.isClickable() && round.cdvCorrectAnswer.getVisibility() == View.GONE);
        // Question 1 is asked again; question 0's wrong answer was not revived, so wrongCount is 1
        // and one of the two cards is left.
        assertEquals(1, (int) onMain(() -> round.currentIndex));
        assertEquals(1, (int) onMain(() -> round.wrongCount));
        assertEquals(1, serverUser().get("fhq").getAsInt());
    }

    /** A card as the reward video's record (65) gives it, posted as the app posts it; the server then holds fhq cards. */
    private void recordOneCard(int fhq) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(HttpConstant.BASE_API_URL + "record/commonRecord").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            // devNum ties the record to the registered device; csq and lmq are 0, so only fhq
            // changes.
            out.write(("{\"devNum\":\"" + App.devNum + "\",\"actNdId\":\"65\",\"csq\":\"0\",\"fhq\":\"1\",\"lmq\":\"0\"}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
        // Checks the running total, so callers pass 1 after the first post and 2 after the second.
        assertEquals(fhq, serverUser().get("fhq").getAsInt());
    }
}
