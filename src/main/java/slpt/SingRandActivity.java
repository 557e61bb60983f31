/*
 * Runs a random single-choice quiz over a question bank loaded in onCreate. Buttons and horizontal
 * swipes all go to doResult: action 1 scores the current choice, logs a wrong one and draws a new
 * random row, and action 0 steps back through the rows already shown. The radio-group listener
 * keeps the chosen letter in as, which is compared with str8, the displayed question's answer.
 * Wrong answers go onto a stack in arr that the redo button pops, newest first.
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

public class SingRandActivity extends Activity implements View.OnClickListener
{
	private TextView et1,et2,et3,et4;
	private RadioButton rabtn1,rabtn2,rabtn3,rabtn4,rabtn5,rabtn6;
	private int mn,rn,rn2,ei,n2;//过程变量 全局
	private int testn,n;
	private boolean seeprobar,fir,sec;//过程变量 
	private Button btn1,btn3,btn5;
	private Chronometer chrometer1;
	private SeekBar sbar1;
	private String as,str8;
	private double sc,scrate;
	private GestureDetector gestureDetector;
	/**
	 * Swipe directions double as doResult actions: RIGHT (0) goes to the previous question and
	 * LEFT (1) draws a random one.
	 */
	final int RIGHT = 0;
	final int LEFT = 1;

	// 重写GestureDetector.SimpleOnGestureListener的onFling方法，实现手势识别逻辑
	private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			// Only the sign of the horizontal distance matters. A fling with no horizontal
			// movement changes nothing but is still reported as handled.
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
		// Fixed sizes: arrRand is indexed by the question count n, which the check in doResult
		// keeps at or below mn.
		arrbank = new String[1000][9];
		arr = new int[500][3];
		arrRand = new int[1000];
		// 读入单选题库
		mn = BankLoader.load(this, "single.txt", arrbank);
		as = "";
		str8 = "正确答案";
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
		// Checking radio6 lands in the final branch, so resetting the selection also clears as to
		// "".
		raGuoup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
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
				intent.setClass(SingRandActivity.this, MagniActivity.class);
				intent.putExtra("data", et1.getText().toString());
				startActivity(intent);
			}
		});
		// 随机选题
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
				// Wrong-answer entries start at index 1, so popping stops once ei reaches 0. en is
				// the question number and er is the bank row.
				if (ei > 0) {
					int en = arr[ei][1];
					int er = arr[ei][2];
					ei--;
					rabtn6.setChecked(true);
					str8 = arrbank[er][8];//Answ
					et1.setText("第" + en + "题\n\t  " + arrbank[er][1] + "\t(\t   )");
					et2.setText("第" + en + "题\n答  案：" + str8 + "\n\t  " + arrbank[er][7]);
					et3.setText(str8);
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
			// Touches on the activity feed the detector so that onFling can turn swipes into
			// navigation.
			return gestureDetector.onTouchEvent(event);
	}
	/**
	 * Bank row layout: [1] stem, [2]..[6] options A to E, [7] explanation, [8] answer letter.
	 */
	String[][] arrbank;  //题库
	int[][] arr; //错题
	int[] arrRand; //随机记录
	public void doResult( int action)  //判断 0 上一题 1 随机选题
	{
		switch (action) 
		{
		case 0:
			// A wrong choice on the displayed question is logged before moving back.
			if(!as.equals(str8)&&as!="")
			{
				ei++;
				arr[ei][1]=n;
				arr[ei][2]=rn;
				btn3.setTextColor(Color.RED);
			}
			rabtn6.setChecked(true);
			// n2 is a cursor into arrRand. With n2 = 5, it drops to 4 and shows row arrRand[4]. It
			// never goes below 1.
			if(n2<=1)return;
			n2--;
			rn2=arrRand[n2];
			String str1 =arrbank[rn2][1];
			String str2 =arrbank[rn2][2];
			String str3 =arrbank[rn2][3];
			String str4 =arrbank[rn2][4];
			String str5 =arrbank[rn2][5];
			String str6 =arrbank[rn2][6];
			String str7 =arrbank[rn2][7];
			str8 =arrbank[rn2][8];//Answ
			et1.setText("第"+n2+"题\n\t  "+str1+"\t(\t   )");
			et2.setText("第"+n2+"题\n答  案："+str8+"\n\t  "+str7);
			et3.setText(str8);
			rabtn1.setText("A. " + str2);
			rabtn2.setText("B. " + str3);
			rabtn3.setText("C. " + str4);
			rabtn4.setText("D. " + str5);
			rabtn5.setText("E. " + str6);
			break;
		case 1:	//btn1 随机选题
			chrometer1.start();
			// The choice is checked against the question still on screen, before the next one
			// replaces str8.
			if( as.equals( str8) &&as!="" )		//回答正确时得分
			{
				sc+=1;
				// testn is incremented only further down, so it counts the questions shown so far.
				// For example, sc = 2 and testn = 3 gives 66.666…, which is formatted as "66.67".
				scrate=(sc*100)/testn;//单次正确率
				DecimalFormat decimalFormat = new DecimalFormat("###.##");
	            String strscrate = decimalFormat.format(scrate);//format 返回的是字符串 
				et4.setText("当前得分："+sc+"\n正  确  率："+strscrate+"%");
				// Clearing as here keeps a correct answer out of the wrong-answer log below.
				as="";
			}else if(as!="")	//选错时更新正确率
			{
				scrate=(sc*100)/testn;//单次正确率  
				DecimalFormat decimalFormat = new DecimalFormat("###.##");
	            String strscrate = decimalFormat.format(scrate);//format 返回的是字符串 
				et4.setText("当前得分："+sc+"\n正  确  率："+strscrate+"%");
			}
	 		if(as!=str8&&as!="")
	 		{
	 			ei++;
	 			arr[ei][1]=n;
	 			arr[ei][2]=rn;
				btn3.setTextColor(Color.RED);
				btn3.setText("重做错题");
	 		}
	 		// This also resets as to "" through the radio-group listener.
	 		rabtn6.setChecked(true);
	 		btn1.setText("随机选题");
	 		seeprobar=false;
	 		// Keeps n at or below mn, so arrRand and the progress value stay in range.
	 		if(n>=mn){Toast.makeText(this,"重新选择试题",Toast.LENGTH_SHORT).show();break;}//数组越界
			n++;
			testn++;
			// Drawing a new question moves the back-navigation cursor to the newest entry.
			n2=n;
			// With mn = 100, the draw gives 0 to 99. A 0 is bumped to 1, so bank row 0 is never
			// picked.
			rn = (int) (Math.random() * mn);//产生随机数 超过范围的自动下取整
			if(rn<=0){rn++;}
			if(rn>=mn){rn--;}
			arrRand[n]=rn;//记录访问记录
			fir=true;
			sec=false;
			// Scales the count to 0..300. For example, n = 50 with mn = 100 gives 150.
			sbar1.setProgress(n*300/mn);
			btn5.setText(String.valueOf(testn)+"/"+mn);
			String str11 =arrbank[rn][1];	//head
			String str22 =arrbank[rn][2];	//a
			String str33 =arrbank[rn][3];	//b
			String str44 =arrbank[rn][4];	//c
			String str55 =arrbank[rn][5];	//d
			String str66 =arrbank[rn][6];	//e
			String str77 =arrbank[rn][7];   //解析
			str8 =arrbank[rn][8];//Answ
			et1.setText("第"+n+"题\n\t  "+str11+"\t(\t   )");
			et2.setText("第"+n+"题\n答  案："+str8+"\n\t  "+str77);
			et3.setText(str8);
			rabtn1.setText("A. " + str22);
			rabtn2.setText("B. " + str33);
			rabtn3.setText("C. " + str44);
			rabtn4.setText("D. " + str55);
			rabtn5.setText("E. " + str66);
			break;
		default:
			break;
		}
		
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {  // 保存Activity状态
		super.onSaveInstanceState(outState);
	}
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {// 恢复Activity状态
		super.onRestoreInstanceState(savedInstanceState);
		// Nothing from the quiz is written to or read from the bundle; only a toast is shown.
		if(savedInstanceState!=null)
		Toast.makeText(this, "正处于—保存和恢复Activity状态", Toast.LENGTH_SHORT).show();
	}
	/**
	 * The buttons use their own listeners set in onCreate, so this method receives nothing.
	 */
	@Override
	public void onClick(View v) {
	}
}
