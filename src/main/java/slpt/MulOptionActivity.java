/*
 * Runs a quiz that steps through multiple-choice questions held in arrbankm. Each bank row holds
 * the question stem in column 1, options A to E in columns 2 to 6, an explanation in column 7 and
 * the answer letters in column 8. The five check boxes build the chosen letters in as.
 * doResult(1), reached from btn1 or a left swipe, scores as against str8, logs a miss into arr and
 * then loads the next row. doResult(0), reached from a right swipe, steps back through earlier
 * rows, and btn3 replays logged misses one at a time, all through shared counter and score fields.
 */
package slpt;

import android.app.Activity;
import android.content.Intent;
import android.view.Window;
import android.widget.CompoundButton;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.SeekBar;
import android.widget.TextView;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import com.example.slpt.R;

import java.text.DecimalFormat;

public class MulOptionActivity extends Activity implements View.OnClickListener
			{
	private TextView tView_title;
	private Chronometer chrometer1;
	private GestureDetector gestureDetector;
	private Button btn1,btn2,btn3,btn4,btn5;
	private CheckBox cheBox1,cheBox2,cheBox3,cheBox4,cheBox5;
	private SeekBar sbar1;
	private TextView et1,et2,et3,et4;
	
	private boolean sec = false;
	
	/**
	 * Swipe directions double as doResult action codes: RIGHT selects case 0 (step back) and LEFT
	 * selects case 1 (score and advance).
	 */
	final int RIGHT=0,LEFT=1;
	private int rn,rn2;
	String[][] arrbankm=new String[300][10];
	int []arrRand=new int[300];
	/**
	 * Miss log: row k, for k from 1 to ei, holds the shown question number in column 1 and the
	 * bank row in column 2; row 0 stays unused because ei is incremented before each write.
	 */
	int[][]arr=new int[300][3];
	private int ei=0;
	/**
	 * eo counts the misses btn3 has already replayed and never passes ei.
	 */
	private int eo=0,e=0;
	private int n=0,testn=0,n2=0,n3=0;

	private String as="",as1="",as2="",as3="",as4="",as5="",str8="\u6b63\u786e\u7b54\u6848\u9009\u9879";
	private double sc=0,testnmn=0,scrate=0;
	// 试题总量
	private int mn = 260;
    private boolean sebar = true, seeprobar = false;
    private boolean et2tj = true, reti=true, fir=false;
		
 
	// horizontal swipe: right gives RIGHT, left gives LEFT
	private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener()
	{
		
    @Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
    	
		// Only the horizontal distance decides; a fling with no horizontal movement triggers
		// nothing but is still reported as handled.
		float x = e2.getX() - e1.getX();
		
		if (x > 0) { 
			doResult(RIGHT); 
		} else if (x < 0) { 
			doResult(LEFT); 
		}
		
			return true;
	
	}

	};

			

	// ----------------------------------变量声明-------------------------------------
	
	// testn：做题数量
	// mn：试题总量
	// n：题库数据标索引
	// n2：题库数据标索引
	// rn：题库数据随机标索引
	// rn2：题库数据随机标索引
	// arrRand：完成题目随机索引
	// arr：错题索引库
	// ei：错题计数器
	// str8：本题选项
	// as：选中的选项字母
	// sc：总成绩
	// scrate：总成绩率

	// reti：本题是否正确
	// seeprobar：进度条常显
	// fir：思考倒记时第一次
	// sec：第一秒
	// et1：科目
	// et2：解析
	// et3：我的选择
	// et4：测试成绩
	// btn1：顺序选题
	// btn3：从头重做
	// btn5：题目计数
	// chrometer1：计时器
	// sbar1：进度条
	// cheBox1：选择A
	// cheBox2：选择B
	// cheBox3：选择C
	// cheBox4：选择D
	// cheBox5：选择E

	// gestureDetector：手势检测器

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_multi1);
		gestureDetector = new GestureDetector(this, onGestureListener);
		// 题库
		BankLoader.load(this, "multi.txt", arrbankm);
		sbar1 = (SeekBar) findViewById(R.id.seekBar1);
		sbar1.setProgress(10);
		chrometer1 = (Chronometer) findViewById(R.id.chrometer1);
		chrometer1.setFormat("%S");
		tView_title = (TextView) findViewById(R.id.textView_title);
		et1 = (TextView) findViewById(R.id.et1);
		et2 = (TextView) findViewById(R.id.et2);
		et3 = (TextView) findViewById(R.id.et3);
		et4 = (TextView) findViewById(R.id.et4);
		btn1 = (Button) findViewById(R.id.btn1);
		btn3 = (Button) findViewById(R.id.btn3);
		btn4 = (Button) findViewById(R.id.btn4);
		btn5 = (Button) findViewById(R.id.btn5);
		cheBox1 = (CheckBox) findViewById(R.id.cheBox1);
		cheBox2 = (CheckBox) findViewById(R.id.cheBox2);
		cheBox3 = (CheckBox) findViewById(R.id.cheBox3);
		cheBox4 = (CheckBox) findViewById(R.id.cheBox4);
		cheBox5 = (CheckBox) findViewById(R.id.cheBox5);
		tView_title.setText("多项选择题");
		// 选项：as为按A～E顺序勾选的字母，全不选时为""
		CompoundButton.OnCheckedChangeListener cheListener = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Rebuilding from all five boxes keeps the letters in A to E order whatever order
				// they were ticked, so ticking C then A still gives "AC" to compare with column 8;
				// interning lets doResult test for an empty choice with != "".
				as1 = cheBox1.isChecked() ? "A" : "";
				as2 = cheBox2.isChecked() ? "B" : "";
				as3 = cheBox3.isChecked() ? "C" : "";
				as4 = cheBox4.isChecked() ? "D" : "";
				as5 = cheBox5.isChecked() ? "E" : "";
				as = (as1 + as2 + as3 + as4 + as5).intern();
			}
		};
		cheBox1.setOnCheckedChangeListener(cheListener);
		cheBox2.setOnCheckedChangeListener(cheListener);
		cheBox3.setOnCheckedChangeListener(cheListener);
		cheBox4.setOnCheckedChangeListener(cheListener);
		cheBox5.setOnCheckedChangeListener(cheListener);
		// 下一题
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doResult(1);
			}
		});
		// 重做错题：逐一取出记录的错题再做
		btn3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each press advances eo before reading arr[eo], matching the write order in
				// doResult, so replay starts at row 1; once eo reaches ei, presses do nothing
				// until a new miss is logged.
				if (eo < ei) {
					eo++;
					// Only rn and the shown text change while n is kept, so the next btn1 press
					// scores this replayed question and then continues at question n+1.
					rn = arr[eo][2];
					cheBox1.setChecked(false);
					cheBox2.setChecked(false);
					cheBox3.setChecked(false);
					cheBox4.setChecked(false);
					cheBox5.setChecked(false);
					str8 = arrbankm[rn][8];
					et1.setText("第" + arr[eo][1] + "题\n\t  " + arrbankm[rn][1] + "\t(\t   )");
					et2.setText("第" + arr[eo][1] + "题\n答  案：" + str8 + "\n\t  " + arrbankm[rn][7]);
					et3.setText(str8);
					cheBox1.setText("A. " + arrbankm[rn][2]);
					cheBox2.setText("B. " + arrbankm[rn][3]);
					cheBox3.setText("C. " + arrbankm[rn][4]);
					cheBox4.setText("D. " + arrbankm[rn][5]);
					cheBox5.setText("E. " + arrbankm[rn][6]);
				}
			}
		});
		// 答案的显隐开关
		btn4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// et2tj true means the next press shows the explanation panel.
				if (et2tj == true) {
					et2.setVisibility(View.VISIBLE);
					et2tj = false;
					btn4.setText("隐藏答案");
				} else {
					et2.setVisibility(View.GONE);
					et2tj = true;
					btn4.setText("看答案");
				}
			}
		});
		// 进度条的显隐切换
		btn5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// seeprobar follows the bar's visibility here, so dragging changes n only after
				// btn5 has opened the bar.
				if (sebar == true) {
					sbar1.setVisibility(View.VISIBLE);
					sebar = false;
					seeprobar = true;
				} else {
					sbar1.setVisibility(View.GONE);
					sebar = true;
					seeprobar = false;
				}
			}
		});
		// 拖动进度条选题
		sbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				if (seeprobar == true) {
					// Maps the 0 to 300 bar scale to a question index, e.g. progress 150 with mn
					// 260 gives n = 130, and the next answer then loads question 131.
					n = mn * progress / 300;
					btn5.setText(n + "/" + mn);
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		// 放大题目
		et1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MulOptionActivity.this, MagniActivity.class);
				// Passes the current question text to MagniActivity under the "data" key.
				intent.putExtra("data", et1.getText().toString());
				startActivity(intent);
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent me)
	{
		// Routes touches on the activity to the detector so onFling can fire.
		return gestureDetector.onTouchEvent(me);
	}


	// 其他按钮调用
	public void doResult(int action)
	{
		switch (action)
		{
		// 上一题
		case 0:
			// A miss on the current question is logged before moving away from it.
			if (!reti)
			{
				ei++;
				arr[ei][1] = n;
				arr[ei][2] = rn;
				btn3.setTextColor(Color.RED);
				btn3.setText("重做错题");
			}
			cheBox1.setChecked(false);
			cheBox2.setChecked(false);
			cheBox3.setChecked(false);
			cheBox4.setChecked(false);
			cheBox5.setChecked(false);
			btn1.setText("顺序选题");
			seeprobar = false;

			// 上题
			if (n2 > 1)
			{
				n2--;
				rn2 = arrRand[n2];
				fir = true;
				sec = false;
				sbar1.setProgress(n * 300 / mn);
				btn5.setText(
						testn + "/" + mn);
				String str1 = arrbankm[rn2][1];
				String str2 = arrbankm[rn2][2];
				String str3 = arrbankm[rn2][3];
				String str4 = arrbankm[rn2][4];
				String str5 = arrbankm[rn2][5];
				String str6 = arrbankm[rn2][6];
				String str7 = arrbankm[rn2][7];
				str8 = arrbankm[rn2][8];
				et1.setText("第" + n2 + "题\n\t  " + str1
						+ "\t(\t   )");
				et2.setText(
						"第" + n2 + "题" + "\n答  案：" + str8 + "\n\t  " + str7);
				et3.setText(str8);
				cheBox1.setText("A. " + str2);
				cheBox2.setText("B. " + str3);
				cheBox3.setText("C. " + str4);
				cheBox4.setText("D. " + str5);
				cheBox5.setText("E. " + str6);
			}
			break;

		// 选择答案事件
		case 1:
			chrometer1.start();
			// 正确2分
			if (as.equals(str8))
			{
				Toast.makeText(MulOptionActivity.this,
						"√\t  正确", Toast.LENGTH_SHORT).show();
				sc += 2;
				scrate = sc * 50 / testn;
				DecimalFormat decimalFormat1 = new DecimalFormat("###.##");
				String strscrate = decimalFormat1.format(scrate);
				et4.setText("当前得分：" + sc + "\n正  确  率："
						+ strscrate + "%");
				reti = true;
				as = "";
			}
			// 错误0分
			else if (as != "")
			{
				Toast.makeText(MulOptionActivity.this,
						"×\t  错误", Toast.LENGTH_SHORT).show();
				scrate = sc * 50 / testn;
				DecimalFormat decimalFormat1 = new DecimalFormat("###.##");
				String strscrate = decimalFormat1.format(scrate);
				et4.setText("当前得分：" + sc + "\n正  确  率："
						+ strscrate + "%");
				reti = false;
				as = "";
			}
			// 下题步骤
			{
				// reti is set back to true after logging so the same miss is recorded only once on
				// this path.
				if (!reti)
				{
					ei++;
					arr[ei][1] = n;
					arr[ei][2] = rn;
					reti = true;
					btn3.setTextColor(Color.RED);
					btn3.setText("重做错题");
				}
				cheBox1.setChecked(false);
				cheBox2.setChecked(false);
				cheBox3.setChecked(false);
				cheBox4.setChecked(false);
				cheBox5.setChecked(false);
				btn1.setText("顺序选题");
				seeprobar = false;

				// n stops at mn; at the last question further presses only show the finished
				// message.
				if (n >= mn)
				{
					Toast.makeText(
							MulOptionActivity.this,
							"试题做完，请查看成绩！！", Toast.LENGTH_SHORT).show();
				}
				else
				{
					// rn equals n, so questions come from the bank in order, and arrRand[n] keeps
					// that row for stepping back later.
					n++;
					testn++;
					n2 = n;
					rn = n;
					arrRand[n] = rn;
					fir = true;
					sec = false;
					// Inverse of the drag mapping, e.g. n = 130 with mn = 260 gives progress 150.
					sbar1.setProgress(n * 300 / mn);
					btn5.setText(
							testn + "/" + mn);
					String str1 = arrbankm[rn][1];
					String str2 = arrbankm[rn][2];
					String str3 = arrbankm[rn][3];
					String str4 = arrbankm[rn][4];
					String str5 = arrbankm[rn][5];
					String str6 = arrbankm[rn][6];
					String str7 = arrbankm[rn][7];
					str8 = arrbankm[rn][8];
					et1.setText("第" + n + "题\n\t  " + str1
							+ "\t(\t   )");
					et2.setText("第" + n + "题"
							+ "\n答  案：" + str8 + "\n\t  " + str7);
					et3.setText(str8);
					cheBox1.setText("A. " + str2);
					cheBox2.setText("B. " + str3);
					cheBox3.setText("C. " + str4);
					cheBox4.setText("D. " + str5);
					cheBox5.setText("E. " + str6);
				}
			}
			break;
		}
	}

	// 保存Activity的状态
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		// Only the framework's default state goes into the bundle.
		super.onSaveInstanceState(outState);
	}

	// 恢复Activity的状态
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
		// When a saved bundle is present, a notice is shown.
		if (savedInstanceState != null)
		{
			Toast.makeText(MulOptionActivity.this,
					"正处于—保存和恢复Activity状态", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onClick(View v)
	{
	}
}
