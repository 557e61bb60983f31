/*
 * Tests the staged exam that the hub's TextView4_1 opens. The tests read StageTestActivity1's
 * public arrays to predict scores: arrRand holds the bank row drawn for each question number and
 * arrbankm the rows, with the answer letters in column 8. The user ticks check boxes, btn1 scores
 * and moves on, btn2 steps back, and btn3 asks to submit. A confirmed submit starts CardActivity
 * with the results as string extras. Each test starts the exam through the hub so that it gets the
 * hub's Intent and stage extras.
 */
package slpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static slpt.NavigationTest.dialog;
import static slpt.NavigationTest.press;
import static slpt.NavigationTest.start;
import static slpt.NavigationTest.text;
import static slpt.NounTest.click;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;

import com.example.slpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExamTest {
	/**
	 * Letters A to E map in order to these five boxes.
	 */
	static final int[] BOXES = { R.id.cheBox1, R.id.cheBox2, R.id.cheBox3, R.id.cheBox4, R.id.cheBox5 };

	/**
	 * letter - 'A' gives the box index, so 'C' gives 2 and cheBox3. A letter outside A to E throws
	 * ArrayIndexOutOfBoundsException.
	 */
	static void tick(StageTestActivity1 exam, char letter) {
		((CheckBox) exam.findViewById(BOXES[letter - 'A'])).setChecked(true);
	}

	@Test
	public void firstStageExamScoresAndSubmitsToResultCard() {
		TabHostActivity hub = start(TabHostActivity.class);
		hub.findViewById(R.id.TextView4_1).performClick();
		StageTestActivity1 exam = start(StageTestActivity1.class, shadowOf(hub).getNextStartedActivity());
		assertEquals("生理学第一阶段考试", text(exam, R.id.textView1_stagetest));

		click(exam, R.id.btn1);
		// Stage one draws rows from 1 to 134. NavigationTest shows the hub passing 135 as data19
		// for this stage.
		int row = exam.arrRand[1];
		assertTrue(row >= 1 && row < 135);
		// Column 1 of the drawn row is the question stem, followed by an empty answer bracket.
		assertEquals("第1题\n\t  " + exam.arrbankm[row][1] + "\t(\t   )", text(exam, R.id.et1));
		// et3 holds the right answer, and its first letter is ticked.
		char right = text(exam, R.id.et3).charAt(0);
		tick(exam, right);
		click(exam, R.id.btn1);
		assertTrue(exam.arrRand[2] < 135);
		// Moving on is expected to clear the ticks left from the previous question.
		assertFalse(((CheckBox) exam.findViewById(R.id.cheBox1)).isChecked());
		// Any letter other than the right one makes a wrong answer. B is used when the answer
		// starts with A, otherwise A.
		char wrong = text(exam, R.id.et3).charAt(0) == 'A' ? 'B' : 'A';
		tick(exam, wrong);
		click(exam, R.id.btn1);
		assertTrue(text(exam, R.id.et4).startsWith("用时："));

		click(exam, R.id.btn3);
		// While the confirm dialog is up the boxes are disabled, and cancelling must enable them
		// again.
		assertFalse(exam.findViewById(R.id.cheBox3).isEnabled());
		assertTrue(shadowOf(dialog()).getMessage().toString().startsWith("确定要交卷吗"));
		press(dialog(), AlertDialog.BUTTON_NEGATIVE);
		assertTrue(exam.findViewById(R.id.cheBox3).isEnabled());

		click(exam, R.id.btn3);
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		Intent result = shadowOf(exam).getNextStartedActivity();
		assertEquals(CardActivity.class.getName(), result.getComponent().getClassName());
		// One right answer out of two gives a score of 2.0 and a rate of "50\t %". data18 carries
		// the exam title on to the card.
		assertEquals("2.0", result.getStringExtra("data1"));
		assertEquals("50\t %", result.getStringExtra("data2"));
		assertEquals("生理学第一阶段考试", result.getStringExtra("data18"));
		assertTrue(exam.isFinishing());

		CardActivity card = start(CardActivity.class, result);
		assertEquals("2.0", text(card, R.id.textView4_21));
		assertEquals("(生理学第一阶段考试)", text(card, R.id.textView4_20));
	}

	@Test
	public void steppingBackShowsAndScoresEarlierQuestionsAnswer() {
		TabHostActivity hub = start(TabHostActivity.class);
		hub.findViewById(R.id.TextView4_1).performClick();
		StageTestActivity1 exam = start(StageTestActivity1.class, shadowOf(hub).getNextStartedActivity());
		click(exam, R.id.btn1);
		// The loop presses on until the question just shown has a different answer in column 8
		// from the one before it. Ticking the earlier answer then cannot also count as right for
		// the later question.
		int k = 1;
		do {
			click(exam, R.id.btn1);
			k++;
		} while (exam.arrbankm[exam.arrRand[k]][8].equals(exam.arrbankm[exam.arrRand[k - 1]][8]));
		// btn2 steps back to question k - 1, and et3 must show that question's own answer.
		click(exam, R.id.btn2);
		String answer = exam.arrbankm[exam.arrRand[k - 1]][8];
		assertEquals(answer, text(exam, R.id.et3));
		tick(exam, answer.charAt(0));
		click(exam, R.id.btn1);
		click(exam, R.id.btn3);
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		// Only the question answered after stepping back counts, which gives the single 2.0.
		assertEquals("2.0", shadowOf(exam).getNextStartedActivity().getStringExtra("data1"));
	}

	@Test
	public void examSubmittedBeforeFirstAnswerShowsNumericRate() {
		TabHostActivity hub = start(TabHostActivity.class);
		hub.findViewById(R.id.TextView4_1).performClick();
		StageTestActivity1 exam = start(StageTestActivity1.class, shadowOf(hub).getNextStartedActivity());
		// Submitting before any answer, the card is expected to show the rate as "0\t %".
		click(exam, R.id.btn3);
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		CardActivity card = start(CardActivity.class, shadowOf(exam).getNextStartedActivity());
		assertEquals("0\t %", text(card, R.id.textView4_22));
	}
}
