/*
 * Robolectric tests drive the essay screens and the sequential term screen through shared helpers:
 * start builds a screen, click presses a view and drains the main looper, type sets text, and
 * fling sends a horizontal swipe. answerScoreAndGoBack is the path most tests share: it steps to
 * question 1, types an answer, reveals the reference answer, self-scores, moves on to question 2
 * and flings back. It then checks that question 1's answer and score are shown again. The tests
 * show that going on after going back continues past the furthest question reached, so counts of
 * clicks below start from that question.
 */
package slpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static slpt.NavigationTest.start;
import static slpt.NavigationTest.text;
import static slpt.NounTest.click;
import static slpt.NounTest.fling;
import static slpt.NounTest.type;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import com.example.slpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EssayTest {

	/**
	 * Question 1 with its marks, an answer typed and self-scored, question 2, then a fling back:
	 * question 1 again with its answer and score. Returns the first question's text.
	 */
	private static String answerScoreAndGoBack(Activity a, boolean marks) {
		// A freshly started screen is expected to show question 1 only after this first btn1
		// press.
		click(a, R.id.btn1);
		String q1 = text(a, R.id.et1);
		assertTrue(q1, q1.startsWith("第1题"));
		if (marks) {
			// With marks, the question must end in a bracket holding the marks, such as "(\t 10分\t
			// )". The (?s) flag lets the dot match the newlines inside the question text.
			assertTrue(q1, q1.matches("(?s).*\\(\t \\d+分\t \\)"));
		}
		type(a, R.id.et5, "我的答卷");
		click(a, R.id.btn4);
		assertEquals(View.VISIBLE, a.findViewById(R.id.et2).getVisibility());
		assertTrue(text(a, R.id.et2).contains("参考答案"));
		// The typed score is committed by the following click on et3; NounTest shows et4 changing
		// on that click.
		type(a, R.id.et3, "8");
		click(a, R.id.et3);
		// A negative dx swipes left and goes on, so question 2 appears and its answer box must
		// start empty.
		fling(a, -300);
		assertTrue(text(a, R.id.et1).startsWith("第2题"));
		assertEquals("", text(a, R.id.et5));
		// A positive dx goes back to question 1, which must bring back its own text, answer and
		// score.
		fling(a, 300);
		assertEquals(q1, text(a, R.id.et1));
		// A restored answer comes back under a header "第1题  答卷" with a newline and tab indent, not
		// as the bare typed text.
		assertEquals("第1题  答卷\n\t  我的答卷", text(a, R.id.et5));
		assertEquals("8", text(a, R.id.et3));
		assertFalse(text(a, R.id.et2).contains("null"));
		return q1;
	}

	@Test
	public void sequentialEssayKeepsAnswerAndScoreThenEnds() {
		NarrActivity a = start(NarrActivity.class);
		assertTrue(answerScoreAndGoBack(a, true).contains("什么是内环境稳态"));
		// The furthest question reached is 2, so 22 presses are expected to reach question 24, the
		// last one.
		for (int i = 0; i < 22; i++) {
			click(a, R.id.btn1);
		}
		assertTrue(text(a, R.id.et1).startsWith("第24题"));
		// One press past the last question brings up the end dialog. Idling the looper after the
		// positive click lets its posted work run before isFinishing is read.
		click(a, R.id.btn1);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("做完试题提示", shadowOf(d).getTitle().toString());
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(a.isFinishing());
	}

	@Test
	public void randomAndOptionEssaysKeepAnswerAndScore() {
		// The random screen's question differs from run to run, so its returned text is not
		// checked.
		answerScoreAndGoBack(start(NarrRandActivity.class), true);
		NarrOptionActivity o = start(NarrOptionActivity.class);
		assertTrue(answerScoreAndGoBack(o, true).contains("什么是内环境稳态"));
	}

	@Test
	public void chapterEssayHonoursChapterAndEnds() {
		OptionNarrChapterActivity a = start(OptionNarrChapterActivity.class);
		// imageView1_title opens the chapter list. Item 4 picks the fifth chapter, which holds the
		// two questions checked next. A third press runs off that chapter's end and gives the
		// finish toast.
		click(a, R.id.imageView1_title);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
		shadowOf(Looper.getMainLooper()).idle();
		click(a, R.id.btn1);
		assertTrue(text(a, R.id.et1).contains("氧解离曲线"));
		click(a, R.id.btn1);
		assertTrue(text(a, R.id.et1).contains("PCO2"));
		click(a, R.id.btn1);
		assertEquals("试题做完，请看成绩！", ShadowToast.getTextOfLatestToast());
		// A new chapter screen with no chapter chosen starts from the first question of the whole
		// bank.
		assertTrue(answerScoreAndGoBack(start(OptionNarrChapterActivity.class), true)
				.contains("什么是内环境稳态"));
	}

	@Test
	public void sequentialTermsGoBackToTheirOwnTerm() {
		NounActivity a = start(NounActivity.class);
		// Terms carry no marks, so marks is false and the whole question text is compared exactly.
		assertEquals("第1题\n\t  体液", answerScoreAndGoBack(a, false));
		// From furthest question 2, 188 presses are expected to reach term 190, the last.
		for (int i = 0; i < 188; i++) {
			click(a, R.id.btn1);
		}
		assertEquals("第190题\n\t  人绒毛膜促性腺激素", text(a, R.id.et1));
		click(a, R.id.btn1);
		assertEquals("做完试题提示",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void optionAndRandomEssaysStopOnLastQuestion() {
		// Both screens get 24 presses to reach question 24. The next press only toasts "重新选择试题",
		// and the last question stays on screen.
		for (Activity a : new Activity[] {start(NarrOptionActivity.class), start(NarrRandActivity.class)}) {
			for (int i = 0; i < 24; i++) {
				click(a, R.id.btn1);
			}
			String last = text(a, R.id.et1);
			assertTrue(last, last.startsWith("第24题"));
			click(a, R.id.btn1);
			assertEquals("重新选择试题", ShadowToast.getTextOfLatestToast());
			assertEquals(last, text(a, R.id.et1));
		}
	}

	/** Question 2 answered, back to 1, on to 3, back to 2: answer 2 is still there. */
	@Test
	public void essaysKeepNewestAnswerAfterGoingBackAndOn() {
		for (Activity a : new Activity[] {start(NarrActivity.class), start(NarrRandActivity.class),
				start(NarrOptionActivity.class), start(OptionNarrChapterActivity.class)}) {
			click(a, R.id.btn1);
			click(a, R.id.btn1);
			type(a, R.id.et5, "答二");
			// Going back to 1 and then on lands on 3, one past the furthest question reached.
			// Going back from 3 then shows question 2 with "答二" still in place.
			fling(a, 300);
			fling(a, -300);
			assertTrue(text(a, R.id.et1).startsWith("第3题"));
			fling(a, 300);
			assertEquals("第2题  答卷\n\t  答二", text(a, R.id.et5));
		}
	}
}
