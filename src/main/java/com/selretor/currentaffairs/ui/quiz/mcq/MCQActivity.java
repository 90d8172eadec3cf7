/*
 * Runs one multiple-choice quiz in a ViewPager2 fed by the question list held in QuizSingleton,
 * with an end-side drawer of question cells for jumping between questions. The quiz is read from
 * QuizSingleton, which the intent extras can overwrite first. The activity then keeps its own
 * quizData, current position and question count, and reports back to the singleton through mode
 * values, bookmark changes and the analysis-card flag. Page changes drive the toolbar counter, the
 * bookmark icon and the drawer's selected position. Leaving goes through onBackPressed, which
 * records a mode before the default back handling runs.
 */
package com.selretor.currentaffairs.ui.quiz.mcq;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.databinding.ActivityMcqBinding;
import com.selretor.currentaffairs.model.quiz.Question;
import com.selretor.currentaffairs.model.quiz.QuizData;
import com.selretor.currentaffairs.singletone.QuizSingleton;
import com.selretor.currentaffairs.ui.base.BaseActivity;
import com.selretor.currentaffairs.ui.callback.IsRemovedInterface;
import com.selretor.currentaffairs.ui.callback.QuestionCallback;
import com.selretor.currentaffairs.ui.callback.QuestionStatusCallback;
import com.selretor.currentaffairs.ui.dailog.PauseQuizDialog;
import com.selretor.currentaffairs.ui.utils.Logs;
import com.selretor.currentaffairs.ui.utils.Utils;

import java.util.Objects;

public class MCQActivity extends BaseActivity<ActivityMcqBinding> {
    private MCQQuestionsListAdapter mcqQuestionsListAdapter;
    /**
     * Overwritten in onCreate by the singleton's quiz, which can be null.
     */
    QuizData quizData = new QuizData();
    QuestionStatusListAdapter questionStatusListAdapter;
    private String subTitle = "";
    /**
     * Pager position of the question the bookmark button acts on. onPageChanged updates it for
     * every page except the end page, and re-attempt resets it to 0.
     */
    private int mSelectedQuestionPos = 0;
    /**
     * Taken from quizData's own question list, not from the adapter's item count, and used as the
     * denominator of the toolbar counter.
     */
    private int totalNoOfQuestions = 0;


    /**
     * When the extras carry the parcelable quiz, it replaces whatever the singleton already held,
     * because it is written into the singleton and onCreate reads it back from there. A present
     * key with a null value throws at requireNonNull.
     */
    private void getArgument() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("mSelectedQuizData")) {
            quizData = bundle.getParcelable("mSelectedQuizData");
            totalNoOfQuestions = Objects.requireNonNull(quizData).getQuestions().size();
            QuizSingleton.getInstance().setQuizData(quizData);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Empties everything super saved, so a recreated activity gets no view or fragment state
        // from this bundle and rebuilds from QuizSingleton in onCreate.
        outState.clear();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the singleton is read on the next line, so that a quiz passed in the
        // intent is the one shown.
        getArgument();
        quizData = QuizSingleton.getInstance().getQuizData();
        if (quizData != null) {
            dataBinding.tvToolbarTitle.setText(quizData.getName());
            totalNoOfQuestions = Objects.requireNonNull(quizData).getQuestions().size();
            setSubTitle();
            // The bookmark icon is set for the first question only when questions exist, but
            // setQuizData still runs for an empty quiz.
            if (quizData.getQuestions().size() > 0) {
                mSelectedQuestionPos = 0;
                showBookmarkQuestions(mSelectedQuestionPos);
            }
            setQuizData();
        }
        dataBinding.ivBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        dataBinding.ivMenuQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDrawer();
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_mcq;
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed and nothing else happens. Otherwise the quiz mode decides
        // whether to ask before leaving.
        try {
            // Close the end-side question drawer if it is open
            if (dataBinding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                dataBinding.drawerLayout.closeDrawer(GravityCompat.END);
            } else {
                // For modes 0 and 1, PauseQuizDialog is shown, and only a confirmation records
                // mode 1 and leaves. A dismissal keeps the quiz open. Any other mode is recorded
                // as 2, the value quizFinished also sets.
                if (QuizSingleton.getInstance().getQuizMode(quizData) == 0 || QuizSingleton.getInstance().getQuizMode(quizData) == 1) {
                    new PauseQuizDialog(this, confirmed -> {
                        if (confirmed) {
                            QuizSingleton.getInstance().updateQuizModeType(quizData, 1);
                            super.onBackPressed();
                        }
                    });
                } else {
                    QuizSingleton.getInstance().updateQuizModeType(quizData, 2);
                    super.onBackPressed();
                }
            }
        } catch (Exception e) {
            // Any exception from the drawer, the singleton or the dialog still lets the back press
            // leave the activity.
            super.onBackPressed();
        }
    }

    private void setQuizData() {
        // Without a network, the pager, drawer list and bookmark listener are never set up, and
        // only a message is shown. This method is called only from onCreate, so nothing retries
        // it.
        if (Utils.isNetworkAvailable(this)) {
            mcqQuestionsListAdapter = new MCQQuestionsListAdapter(this, quizData, new QuestionCallback() {
                @Override
                public void clickOnQuestion(Question question, int position) {
                    Logs.brij("clickOnQuestion==========ALEX= " + question.getQuestionId());
                }

                @Override
                public void quizFinished() {
                    Logs.brij("quizFinished===========");
                    QuizSingleton.getInstance().updateQuizModeType(quizData, 2);
                }

                @Override
                public void clickOnExitQuiz() {
                    onBackPressed();
                }

                @Override
                public void clickOnReAttemptQuiz() {
                    // Re-attempt records mode 1, resets the singleton's questions, and returns the
                    // counter and bookmark icon to the first question. It then rebinds the pager
                    // by giving the adapter the reset list and setting it on the pager again.
                    QuizSingleton.getInstance().updateQuizModeType(quizData, 1);
                    QuizSingleton.getInstance().resetQuizQuestions();
                    mSelectedQuestionPos = 0;
                    if (quizData != null) {
                        setSubTitle();
                        if (quizData.getQuestions().size() > 0) {
                            showBookmarkQuestions(mSelectedQuestionPos);
                        }
                    }
                    mcqQuestionsListAdapter.setData(QuizSingleton.getInstance().quizQuestionsArrayList());
                    dataBinding.viewPagerMCQ.setAdapter(mcqQuestionsListAdapter);
                }
            });
            // Both the pager and the drawer adapters read the singleton's question list rather
            // than quizData.getQuestions(), so they show whatever the singleton holds.
            mcqQuestionsListAdapter.setData(QuizSingleton.getInstance().quizQuestionsArrayList());
            dataBinding.viewPagerMCQ.setAdapter(mcqQuestionsListAdapter);
            // Registered only on this path, so page changes update the counter only when the
            // network check passed. onDestroy unregisters it.
            dataBinding.viewPagerMCQ.registerOnPageChangeCallback(pageChangeCallback);

            dataBinding.ivBookmarkQuestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    markBookmark();
                }
            });
            setDataOfQuestionStatus();
        } else {
            showMsg(Utils.NO_INTERNET_CONNECTION);
        }
    }

    private void setDataOfQuestionStatus() {
        setRecycleLinearLayoutManagerGrid(dataBinding.recyclerViewQuestions, 5);
        // Tapping a cell closes the drawer and smooth-scrolls the pager. That fires
        // onPageSelected, which updates the counter, the bookmark icon and the drawer position
        // through onPageChanged.
        questionStatusListAdapter = new QuestionStatusListAdapter(this, new QuestionStatusCallback() {
            @Override
            public void onClickedQuestion(Question question, int position) {
                CloseDrawer();
                dataBinding.viewPagerMCQ.setCurrentItem(position, true);
            }
        });
        questionStatusListAdapter.setData(QuizSingleton.getInstance().quizQuestionsArrayList());
        dataBinding.recyclerViewQuestions.setAdapter(questionStatusListAdapter);
    }

    private void setSubTitle() {
        // Always the first position, for example "1/10" for ten questions. It is only called when
        // the pager is at position 0.
        subTitle = "1/" + totalNoOfQuestions;
        dataBinding.tvToolbarSubTitle.setText(subTitle);
    }

    /**
     * Drawer methods
     **/
    private void OpenDrawer() {
        // Opens the drawer from the end side, the same side onBackPressed checks before closing
        // it.
        if (dataBinding.drawerLayout != null)
            dataBinding.drawerLayout.openDrawer(GravityCompat.END);
    }

    private void CloseDrawer() {
        dataBinding.drawerLayout.closeDrawers();
    }

    /**
     * Built as a field, so it exists before setQuizData registers it and is the same instance that
     * onDestroy unregisters.
     */
    ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            onPageChanged(position);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dataBinding.viewPagerMCQ.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    private void onPageChanged(int mPos) {
        if (mcqQuestionsListAdapter != null) {
            // The last adapter item counts as the end page only past position 0. With 10 items,
            // position 9 takes this branch and positions 0 to 8 take the other, while a
            // single-item adapter never reaches it.
            if (mPos > 0 && mcqQuestionsListAdapter.getItemCount() - 1 == mPos) {
                dataBinding.ivBookmarkQuestion.setVisibility(View.INVISIBLE);
                dataBinding.tvBookmarkQuestion.setVisibility(View.INVISIBLE);
                // Posting runs the skipped-question step, the adapter refresh and the analysis
                // flag after the current page-change dispatch rather than inside it. The adapter
                // is null-checked again because the posted code runs later.
                dataBinding.viewPagerMCQ.post(new Runnable() {
                    @Override
                    public void run() {
                        QuizSingleton.getInstance().getSkippedQuestion();
                        if (mcqQuestionsListAdapter != null) {
                            mcqQuestionsListAdapter.notifyDataSetChanged();
                            QuizSingleton.getInstance().setQuizAnalysisCard(true);
                        }
                    }
                });
            } else {
                // Any page except the end page clears the analysis flag and shows again the
                // bookmark controls that the end page hides.
                QuizSingleton.getInstance().setQuizAnalysisCard(false);
                mSelectedQuestionPos = mPos;
                if (quizData != null) {
                    // Position 4 with 10 questions gives "5/10". If quizData is null, the previous
                    // subtitle text is set again.
                    subTitle = mPos + 1 + "/" + totalNoOfQuestions;
                }
                dataBinding.tvToolbarSubTitle.setText(subTitle);
                dataBinding.ivBookmarkQuestion.setVisibility(View.VISIBLE);
                dataBinding.tvBookmarkQuestion.setVisibility(View.VISIBLE);
                showBookmarkQuestions(mSelectedQuestionPos);
                if (questionStatusListAdapter != null) {
                    questionStatusListAdapter.setPosition(mPos);
                }
            }
        }
    }

    private void showBookmarkQuestions(int pos) {
        // The guard checks the singleton's list, but the question is read from quizData's list at
        // pos, so pos must also be in range for quizData.
        if (QuizSingleton.getInstance().quizQuestionsArrayList() != null && QuizSingleton.getInstance().quizQuestionsArrayList().size() > 0) {
            Question question = quizData.getQuestions().get(pos);
            // A true answer shows the saved icon and false shows the unsaved one. The icon changes
            // only inside this callback.
            QuizSingleton.getInstance().isQuestionBookmarked(quizData, question, new IsRemovedInterface() {
                @Override
                public void isRemoved(boolean isRemoved) {
                    if (isRemoved) {
                        dataBinding.ivBookmarkQuestion.setImageResource(R.drawable.ic_saved_item);
                    } else {
                        dataBinding.ivBookmarkQuestion.setImageResource(R.drawable.ic_save_item);
                    }
                }
            });
        }
    }

    private void markBookmark() {
        if (quizData != null && quizData.getQuestions().size() > 0) {
            // Acts on mSelectedQuestionPos, which keeps the last question's position while the end
            // page is shown, although the button is hidden there.
            Question question = quizData.getQuestions().get(mSelectedQuestionPos);
            // A true answer marks the question saved. A false answer first shows it as removed,
            // then isIdRemoved is asked and its answer sets the final icon and message: true keeps
            // the removed state, false switches back to saved. The false path can therefore show
            // two messages.
            QuizSingleton.getInstance().addQuizQuestionMakeBookmarked(quizData, question, new IsRemovedInterface() {
                @Override
                public void isRemoved(boolean isRemoved) {

                    if (isRemoved) {
                        dataBinding.ivBookmarkQuestion.setImageResource(R.drawable.ic_saved_item);
                        showMsg(getResources().getString(R.string.question_saved));
                    } else {
                        dataBinding.ivBookmarkQuestion.setImageResource(R.drawable.ic_save_item);
                        showMsg(getResources().getString(R.string.question_removed));
                        QuizSingleton.getInstance().isIdRemoved(quizData, question, isRemoved1 -> {
                            if (isRemoved1) {
                                dataBinding.ivBookmarkQuestion.setImageResource(R.drawable.ic_save_item);
                                showMsg(getResources().getString(R.string.question_removed));

                            } else {
                                dataBinding.ivBookmarkQuestion.setImageResource(R.drawable.ic_saved_item);
                                showMsg(getResources().getString(R.string.question_saved));
                            }
                        });
                    }
                }
            });
        }
    }
}
