/*
 * Runs a sequential single-choice quiz over a question bank loaded into arrbank, showing one row
 * at a time with its five options, answer and explanation. The next button and a left fling call
 * doResult(1), which grades the pick held in as against answer, records misses in arr, then
 * advances n; a right fling calls doResult(0) to step back through earlier numbers via arrRand.
 * The redo button pops entries from arr to show missed questions again. Each path that shows a
 * question also sets answer, so the next doResult call grades against whatever is on screen.
 */
package slpt;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.example.slpt.R;

import java.text.DecimalFormat;

public class SingOptionActivity extends Activity implements View.OnClickListener {
	/**
	 * n is the forward question number and also its bank row; mn is the count BankLoader returned;
	 * ei is the top of the miss list in arr, starting at 0; n2 and rn2 are the number and row
	 * shown while stepping back.
	 */
	private int n, mn, ei, n2, rn, rn2;
	private SeekBar sbar1;
	private TextView et1, et2, et3, et4;
	private Button btn1, btn3, btn5;
	private RadioButton rabtn1, rabtn2, rabtn3, rabtn4, rabtn5, rabtn6;
	private boolean fir, sec;
	private String answer, as;
	/**
	 * Maps a question number to its bank row; doResult(1) only ever stores n at index n, so
	 * stepping back shows rows in plain order.
	 */
	int[] arrRand;
	/**
	 * Each bank row holds the question at index 1, options A to E at 2 to 6, the explanation at 7
	 * and the answer letter at 8.
	 */
	String[][] arrbank;
	/**
	 * Miss list: column 1 is the question number and column 2 the bank row, filled from row 1
	 * upward; column 0 is never read.
	 */
	int[][] arr;
	private Chronometer chrometer1;

	private GestureDetector gestureDetector;
	final int RIGHT = 0;
	final int LEFT = 1;

	// 重写GestureDetector.SimpleOnGestureListener的onFling方法，实现手势识别逻辑
	private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {

		// Only the sign of the horizontal distance counts: a fling from x=300 to x=100 gives -200
		// and moves to the next question; velocity and vertical motion are ignored.
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			float x = e2.getX() - e1.getX();

			if (x > 0) {// 手指向从左向右滑动
				doResult(RIGHT);
			} else if (x < 0) {// 手指向从右向左滑动
				doResult(LEFT);
			}
			return true;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_single1);
		gestureDetector = new GestureDetector(this, onGestureListener);
		arrbank = new String[1000][9];
		arr = new int[500][3];
		arrRand = new int[1000];
		// 读入单选题库
		mn = BankLoader.load(this, "single.txt", arrbank);
		as = "";
		// Starts as heading text rather than a letter, so a pick made before the first question is
		// shown can never match it.
		answer = "正确答案";
		sbar1 = (SeekBar) findViewById(R.id.seekBar1);
		chrometer1 = (Chronometer) findViewById(R.id.chrometer1);
		et1 = (TextView) findViewById(R.id.et1);
		et2 = (TextView) findViewById(R.id.et2);
		et3 = (TextView) findViewById(R.id.et3);
		et4 = (TextView) findViewById(R.id.et4);
		btn1 = (Button) findViewById(R.id.btn1);
		btn3 = (Button) findViewById(R.id.btn3);
		btn5 = (Button) findViewById(R.id.btn5);
		rabtn1 = (RadioButton) findViewById(R.id.radio1);
		rabtn2 = (RadioButton) findViewById(R.id.radio2);
		rabtn3 = (RadioButton) findViewById(R.id.radio3);
		rabtn4 = (RadioButton) findViewById(R.id.radio4);
		rabtn5 = (RadioButton) findViewById(R.id.radio5);
		rabtn6 = (RadioButton) findViewById(R.id.radio6);
		// 选项A～E，radio6为未选
		RadioGroup raGuoup = (RadioGroup) findViewById(R.id.raGuoup);
		raGuoup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Checking radio6 lands in the final else, so each reset to the unselected option
				// also clears as.
				if (checkedId == R.id.radio1) as = "A";
				else if (checkedId == R.id.radio2) as = "B";
				else if (checkedId == R.id.radio3) as = "C";
				else if (checkedId == R.id.radio4) as = "D";
				else if (checkedId == R.id.radio5) as = "E";
				else as = "";
			}
		});
		// 放大题目
		et1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(SingOptionActivity.this, MagniActivity.class);
				intent.putExtra("data", et1.getText().toString());
				startActivity(intent);
			}
		});
		// 下一题
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doResult(1);
			}
		});
		// 重做错题：从最后记下的错题起逐题再做
		btn3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Slot 0 of arr is never written, so ei > 0 means at least one miss remains; once
				// the last is popped the button does nothing.
				if (ei > 0) {
					int en = arr[ei][1];
					int er = arr[ei][2];
					ei--;
					rabtn6.setChecked(true);
					// Setting answer here makes the next doResult call grade the pick against this
					// redone question.
					answer = arrbank[er][8];
					et1.setText("第" + en + "题" + "\n\t  " + arrbank[er][1] + "\t(\t   )");
					et2.setText("第" + en + "题" + "\n答  案：" + answer + "\n\t  " + arrbank[er][7]);
					et3.setText(answer);
					rabtn1.setText("A. " + arrbank[er][2]);
					rabtn2.setText("B. " + arrbank[er][3]);
					rabtn3.setText("C. " + arrbank[er][4]);
					rabtn4.setText("D. " + arrbank[er][5]);
					rabtn5.setText("E. " + arrbank[er][6]);
				}
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Routes raw touches to the fling detector and returns its result as whether the event was
		// consumed.
		return gestureDetector.onTouchEvent(event);
	}

	/**
	 * seeprobar is only ever set to false; sc counts correct picks as a double so the rate keeps
	 * its fraction.
	 */
	private boolean seeprobar;
	private double sc, scrate;
	private int testn;

	public void doResult(int action) {
		switch (action) {
		case 0:// 上一题
			// A wrong pick made while viewing an earlier question is recorded with the forward n
			// and rn, not the number on screen.
			if (!as.equals(answer))
				if (as != "") {
					ei++;
					arr[ei][1] = n;
					arr[ei][2] = rn;
					btn3.setTextColor(Color.RED);
				}
			rabtn6.setChecked(true);
			// Stops at number 1; n is untouched, so a later forward step resumes at n + 1 rather
			// than after n2.
			if (n2 > 1) {
				n2--;
				rn2 = arrRand[n2];
				String question = arrbank[rn2][1];
				String optionA = arrbank[rn2][2];
				String optionB = arrbank[rn2][3];
				String optionC = arrbank[rn2][4];
				String optionD = arrbank[rn2][5];
				String optionE = arrbank[rn2][6];
				String explanation = arrbank[rn2][7];
				answer = arrbank[rn2][8];
				et1.setText("第" + n2 + "题" + "\n\t  " + question + "\t(\t   )");
				et2.setText("第" + n2 + "题" + "\n答  案：" + answer + "\n\t  " + explanation);
				et3.setText(answer);

				rabtn1.setText("A. " + optionA);
				rabtn2.setText("B. " + optionB);
				rabtn3.setText("C. " + optionC);
				rabtn4.setText("D. " + optionD);
				rabtn5.setText("E. " + optionE);
			}
			break;
		case 1:// 下一题
			chrometer1.start();
			// A correct pick clears as afterwards, which keeps the miss check below from also
			// firing for it.
			if (as.equals(answer)) {
				if (as != "") {
					sc += 1;
					// testn counts questions shown, so 3 correct of 4 gives 75, and 2 of 3 gives
					// 66.67 once DecimalFormat keeps at most two decimals.
					scrate = sc * 100 / testn;
					DecimalFormat df = new DecimalFormat("###.##");
					String rateText = df.format(scrate);
					et4.setText("当前得分：" + sc + "\n正  确  率：" + rateText + "%");
					as = "";
				}
			} else {
				// A wrong pick leaves sc unchanged but still recomputes the rate against the grown
				// testn.
				if (as != "") {
					scrate = sc * 100 / testn;
					DecimalFormat df = new DecimalFormat("###.##");
					String rateText = df.format(scrate);
					et4.setText("当前得分：" + sc + "\n正  确  率：" + rateText + "%");
				}
			}
			// Only a wrong pick still has as set here; both columns get n, which equals the bank
			// row in forward order.
			if (as != answer)
				if (as != "") {
					ei++;
					arr[ei][1] = n;
					arr[ei][2] = n;
					btn3.setTextColor(Color.RED);
					btn3.setText("重做错题");
				}
			rabtn6.setChecked(true);
			btn1.setText("顺序选题");
			seeprobar = false;
			// After the last question, n and testn stay put and row rn is shown again.
			if (n >= mn) {
				Toast.makeText(this, "试题做完，请看成绩！", Toast.LENGTH_SHORT).show();
			} else {
				n++;
				testn++;
				n2 = n;
				rn = n;
				// Question n is bank row n, so rows 1 to mn are shown in order and row 0 never is.
				arrRand[n] = rn;
				fir = true;
				sec = false;
			}
			// Integer progress scaled to 300: n=25 of mn=100 gives 75.
			sbar1.setProgress(n * 300 / mn);
			btn5.setText(testn + "/" + mn);
			String question = arrbank[rn][1];
			String optionA = arrbank[rn][2];
			String optionB = arrbank[rn][3];
			String optionC = arrbank[rn][4];
			String optionD = arrbank[rn][5];
			String optionE = arrbank[rn][6];
			String explanation = arrbank[rn][7];
			answer = arrbank[rn][8];
			et1.setText("第" + n + "题" + "\n\t  " + question + "\t(\t   )");
			et2.setText("第" + n + "题" + "\n答  案：" + answer + "\n\t  " + explanation);
			et3.setText(answer);

			rabtn1.setText("A. " + optionA);
			rabtn2.setText("B. " + optionB);
			rabtn3.setText("C. " + optionC);
			rabtn4.setText("D. " + optionD);
			rabtn5.setText("E. " + optionE);
			break;
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// Only reports that a saved state arrived; no quiz field is written to or read from the
		// bundle.
		super.onRestoreInstanceState(savedInstanceState);
		if (savedInstanceState != null) {
			Toast.makeText(this, "正处于—保存和恢复Activity状态",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onClick(View arg0) {

	}

}
