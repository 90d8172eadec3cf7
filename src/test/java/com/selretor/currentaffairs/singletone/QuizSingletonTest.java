/*
 * Exercises the shared QuizSingleton store with quizzes that the local quiz helper builds from
 * JSON. It covers saving, the stored mode of each quiz (0 attempt, 1 resume, 2 view), the right,
 * wrong and skipped tally of answers, and question bookmarks. Calling init again on the
 * application makes the later checks read what was persisted rather than what is in memory. In
 * these tests, bookmark changes show up in getQuizList after an updateQuizModeType call.
 */
package com.selretor.currentaffairs.singletone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.selretor.currentaffairs.AppTestBase;
import com.selretor.currentaffairs.model.quiz.Question;
import com.selretor.currentaffairs.model.quiz.QuizData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class QuizSingletonTest extends AppTestBase {

    /**
     * The one shared instance; every call below goes through it, so the order of calls within a
     * test matters.
     */
    private final QuizSingleton quizzes = QuizSingleton.getInstance();

    /** 0 = attempt, 1 = resume, 2 = view; kept per quiz id across restarts. */
    @Test
    public void storedModeIsKeptPerQuiz() {
        QuizData first = quiz(1);
        QuizData second = quiz(2);
        // A quiz that was never saved reports mode 0, attempt.
        assertEquals(0, quizzes.getQuizMode(first));
        quizzes.addQuizIntoSavedList(first, saved -> { });
        quizzes.addQuizIntoSavedList(second, saved -> { });
        quizzes.updateQuizModeType(first, 1);
        // attempting it again keeps the stored quiz and its mode
        quizzes.addQuizIntoSavedList(quiz(1), saved -> { });
        assertEquals(2, quizzes.getQuizList().size());
        assertEquals(1, quizzes.getQuizMode(first));
        quizzes.updateQuizModeType(first, 2);
        // Setting a mode on id 3, which was never saved, is not kept: after init it still reads 0
        // and the list stays at 2.
        quizzes.updateQuizModeType(quiz(3), 1);
        // Reloads from the application's storage, so the assertions that follow check persisted
        // state.
        quizzes.init(RuntimeEnvironment.getApplication());
        assertEquals(2, quizzes.getQuizMode(first));
        assertEquals(0, quizzes.getQuizMode(second));
        assertEquals(0, quizzes.getQuizMode(quiz(3)));
        assertEquals(2, quizzes.getQuizList().size());
    }

    /** Answers are kept with the quiz, so viewing it later scores the same; re-attempt clears them. */
    @Test
    public void scoreSurvivesStorageAndResetClearsIt() {
        QuizData quiz = quiz(1);
        quizzes.setQuizData(quiz);
        quizzes.addQuizIntoSavedList(quiz, saved -> { });
        List<Question> questions = quizzes.quizQuestionsArrayList();
        // Positions are zero-based. Position 1 is option 2, the right one for Q0. Position 2 is
        // option 3, which is wrong for Q1 (answer 1) and right for Q3 (answer 3). Q2 is left
        // alone, so the tally is 2 correct, 1 incorrect and 1 skipped.
        quizzes.UpdateSelectedYourAnswerItemPos(questions.get(0), 1);
        quizzes.UpdateSelectedYourAnswerItemPos(questions.get(1), 2);
        quizzes.UpdateSelectedYourAnswerItemPos(questions.get(3), 2);
        assertScore(2, 1, 1);
        quizzes.updateQuizModeType(quiz, 2);

        // getQuizModeType, given a fresh quiz(1), returns the stored quiz with its answers, which
        // becomes current again, so the same 2/1/1 tally comes back.
        quizzes.setQuizData(quizzes.getQuizModeType(quiz(1)));
        assertScore(2, 1, 1);
        // An answered question is locked, so no other option of it is clickable.
        assertFalse(quizzes.isClickableView(questions.get(1), 3));

        quizzes.resetQuizQuestions();
        assertScore(0, 0, 4);
        assertTrue(quizzes.isClickableView(questions.get(1), 3));
        // Position 0 is Q1's right option, yet with no answer selected after the reset it does not
        // count as correct.
        assertFalse(quizzes.checkYourSelectedAnswerIsCorrect(questions.get(1), 0));
    }

    /** A second tap on the bookmark removes it, as the quiz screen does; pausing stores either. */
    @Test
    public void bookmarkTogglesAndIsStoredWhenPaused() {
        QuizData quiz = quiz(1);
        // The callback makes the saved quiz the current one, which the bookmark calls below rely
        // on.
        quizzes.addQuizIntoSavedList(quiz, saved -> quizzes.setQuizData(quiz));
        Question question = quiz.getQuestions().get(2);
        List<Boolean> answers = new ArrayList<>();
        quizzes.addQuizQuestionMakeBookmarked(quiz, question, answers::add);
        quizzes.updateQuizModeType(quiz, 1);
        assertTrue(quizzes.getQuizList().get(0).getQuestions().get(2).isBookMarked());

        // resumed
        quizzes.setQuizData(quizzes.getQuizModeType(quiz(1)));
        quizzes.isQuestionBookmarked(quiz, question, answers::add);
        quizzes.addQuizQuestionMakeBookmarked(quiz, question, answers::add);
        quizzes.isIdRemoved(quiz, question, answers::add);
        quizzes.isQuestionBookmarked(quiz, question, answers::add);
        // a quiz other than the one being taken is not touched
        quizzes.addQuizQuestionMakeBookmarked(quiz(2), question, answers::add);
        assertEquals(List.of(true, true, false, true, false), answers);
        quizzes.updateQuizModeType(quiz, 1);
        // After the second updateQuizModeType, the stored question 2 is no longer bookmarked, so
        // the removal reached storage as well.
        assertFalse(quizzes.getQuizList().get(0).getQuestions().get(2).isBookMarked());
    }

    private void assertScore(int correct, int incorrect, int skipped) {
        assertEquals(correct, quizzes.yourCorrectAnswer());
        assertEquals(incorrect, quizzes.yourInCorrectAnswer());
        assertEquals(skipped, quizzes.getSkippedQuestion());
    }

    /** A quiz of 4 questions with 4 options each; the right options are 2, 1, 4 and 3. */
    private static QuizData quiz(int id) {
        // Question ids are id * 100 + q, so quiz 2's questions are 200 to 203 and never clash with
        // another quiz's ids. Each answer is the 1-based number of its option, and each of the
        // four options carries a prompt from 1 to 4.
        StringBuilder json = new StringBuilder("{\"id\":" + id + ",\"name\":\"Quiz " + id + "\",\"questions\":[");
        int[] answers = {2, 1, 4, 3};
        for (int q = 0; q < 4; q++) {
            json.append(q == 0 ? "" : ",").append("{\"question_id\":").append(id * 100 + q)
                    .append(",\"question\":\"Q").append(q).append("\",\"answer\":").append(answers[q])
                    .append(",\"answer_option\":[{\"prompt\":1},{\"prompt\":2},{\"prompt\":3},{\"prompt\":4}]}");
        }
        // Gson maps the built JSON onto QuizData, including its question and option lists.
        return new Gson().fromJson(json.append("]}").toString(), QuizData.class);
    }
}
