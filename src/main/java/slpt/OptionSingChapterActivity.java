/*
 * Runs a chapter-by-chapter single-choice quiz: onCreate loads the question bank into arrbank,
 * binds the views and wires every control, and doResult moves between questions. A chapter dialog
 * sets a window of bank rows (start offset n1, count tn, end row mn). Each "next" action, from
 * btn1 or a leftward fling, scores the chosen letter against the shown row's answer, logs misses
 * in arr, and shows row n1+testn. arrRand remembers the row for each question number so a
 * rightward fling can step back, btn3 replays logged misses one at a time, and the seek bar, while
 * shown, rewrites the start offset.
 */
package slpt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import com.example.slpt.R;

import java.text.DecimalFormat;

public class OptionSingChapterActivity extends Activity implements
		View.OnClickListener {
	/**
	 * Action codes for doResult: a rightward fling sends RIGHT (0, previous question), and a
	 * leftward fling sends LEFT (1, score and next), the same code btn1 passes.
	 */
	final int RIGHT = 0;
	final int LEFT = 1;

	private RadioGroup raGuoup;
	private RadioButton rabtn1;
	private RadioButton rabtn2;
	private RadioButton rabtn3;
	private RadioButton rabtn4;
	private RadioButton rabtn5;
	private RadioButton rabtn6;

	private TextView tView_title;
	private Button btn2, btn3, btn4, btn5, btn1;
	private ImageView imageView1_singchapter;
	private SeekBar sbar1;
	private Chronometer chrometer1;
	private int rn,rn2;
	private TextView et1,et2,et3,et4;
	private GestureDetector gestureDetector;
	
	/**
	 * Columns as read here: 1 is the stem, 2–6 are options A–E, 7 is the explanation shown with
	 * the answer, and 8 is the answer compared with the chosen letter.
	 */
	String[][] arrbank = new String[1000][9];//用于存放读进的题库
	/**
	 * Indexed by question number testn and holding the bank row shown for it, so doResult(0) can
	 * read it back to revisit earlier questions.
	 */
	int[] arrRand = new int[1000];// 用于存放随机题
	/**
	 * Only columns 1 (question number) and 2 (bank row) are written, starting at row 1 because ei
	 * is incremented before use.
	 */
	int[][] arr = new int[500][3];//用于存放该次做出的所有错题和对应选择的答案与正确答案

	/**
	 * ei is both the number of logged misses and the last row written in arr.
	 */
	private int ei = 0;//错题序号
	/**
	 * eo is the last arr row replayed by btn3, which advances it only while it is below ei.
	 */
	private int eo = 0;//错题序号
	private int e = 0;
	/**
	 * n is the bank row of the current question, and n1 is the row just before the first question
	 * of the selected range.
	 */
	private int n = 0;// 本次做题序号
	private int n1 = 0;
	/**
	 * tn is the number of questions in the range and mn its last bank row; doResult stops
	 * advancing once n reaches mn.
	 */
	private int tn = 500;//本次要做的题数
	private int mn = 500;
	/**
	 * testn is the 1-based number of the current question in the session and is also the divisor
	 * for the accuracy rate; n2 is the question number being viewed while stepping back.
	 */
	private int testn = 0;
	private int n2 = 0;
	/**
	 * as holds the chosen letter or "", and str8 holds the shown question's answer, starting as a
	 * placeholder label until a question loads.
	 */
	private String as = "", str8 = "正确答案";
	private double sc = 0;//分数
	private int testnmn = 0;
	private double scrate = 0;//正确率
	private boolean sebar = true;


	private boolean seeprobar = false;// 是否允许拖动进度条选题

	/* 答案的显隐开关 */
	private boolean et2tj = true;
	private boolean fir=false;//是否是第一题
	private boolean sec=false;//是否是最后一题

	// 重写GestureDetector.SimpleOnGestureListener的onFling方法，实现手势识别逻辑
	private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			// Positive x means the finger moved right; a zero distance does nothing, but the fling
			// is still reported as consumed.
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
		// 读入单选题库
		tn = mn = BankLoader.load(this, "single.txt", arrbank);
		sbar1 = (SeekBar) findViewById(R.id.seekBar1);
		chrometer1 = (Chronometer) findViewById(R.id.chrometer1);
		imageView1_singchapter = (ImageView) findViewById(R.id.imageView1_title);
		et1 = (TextView) findViewById(R.id.et1);
		et2 = (TextView) findViewById(R.id.et2);
		et3 = (TextView) findViewById(R.id.et3);
		et4 = (TextView) findViewById(R.id.et4);
		btn1 = (Button) findViewById(R.id.btn1);
		btn3 = (Button) findViewById(R.id.btn3);
		btn4 = (Button) findViewById(R.id.btn4);
		btn5 = (Button) findViewById(R.id.btn5);
		raGuoup = (RadioGroup) findViewById(R.id.raGuoup);
		rabtn1 = (RadioButton) findViewById(R.id.radio1);
		rabtn2 = (RadioButton) findViewById(R.id.radio2);
		rabtn3 = (RadioButton) findViewById(R.id.radio3);
		rabtn4 = (RadioButton) findViewById(R.id.radio4);
		rabtn5 = (RadioButton) findViewById(R.id.radio5);
		rabtn6 = (RadioButton) findViewById(R.id.radio6);
		// 选项A～E，radio6为未选
		raGuoup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// radio6 maps to "", so checking it in code clears as; doResult relies on this to
				// reset the answer.
				if (checkedId == R.id.radio1) as = "A";
				else if (checkedId == R.id.radio2) as = "B";
				else if (checkedId == R.id.radio3) as = "C";
				else if (checkedId == R.id.radio4) as = "D";
				else if (checkedId == R.id.radio5) as = "E";
				else as = "";
			}
		});
		// 选择章节
		imageView1_singchapter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new AlertDialog.Builder(OptionSingChapterActivity.this)
						.setTitle("单项选择题")
						.setIcon(android.R.drawable.ic_dialog_info)
						.setSingleChoiceItems(
								new String[] {
										"第一章  绪论                15题    ",
										"第二章  细胞                40题    ",
										"第三章  血液                30题    ",
										"第四章  循环                50题    ",
										"第五章  呼吸                35题    ",
										"第六章  消化与吸收    35题    ",
										"第七章  能代与体温    20题    ",
										"第八章  排泄                30题    ",
										"第九章  感官                35题    ",
										"第十章  神经                70题    ",
										"第11章 内 分泌           40题    ",
										"第12章  生殖                20题    " }, 0,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										// Each case sets n1 to the previous chapter's end and mn
										// to n1+tn; for example, case 3 gives 85+50=135, so rows
										// 86–135 are used. testn, sc and the miss log are not
										// reset, so the next row is n1 plus the incremented testn.
										switch (which) {
										case 0:
											n1 = 0;
											tn = 15;
											mn = 15;
											break;
										case 1:
											n1 = 15;
											tn = 40;
											mn = 55;
											break;
										case 2:
											n1 = 55;
											tn = 30;
											mn = 85;
											break;
										case 3:
											n1 = 85;
											tn = 50;
											mn = 135;
											break;
										case 4:
											n1 = 135;
											tn = 35;
											mn = 170;
											break;
										case 5:
											n1 = 170;
											tn = 35;
											mn = 205;
											break;
										case 6:
											n1 = 205;
											tn = 20;
											mn = 225;
											break;
										case 7:
											n1 = 225;
											tn = 30;
											mn = 255;
											break;
										case 8:
											n1 = 255;
											tn = 35;
											mn = 290;
											break;
										case 9:
											n1 = 290;
											tn = 70;
											mn = 360;
											break;
										case 10:
											n1 = 360;
											tn = 40;
											mn = 400;
											break;
										case 11:
											n1 = 400;
											tn = 20;
											mn = 420;
											break;
										default:
											break;
										}
									}
								}).setNegativeButton("关    闭", null).show();
			}
		});
		// 放大题目
		et1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens MagniActivity with the current question text under the key "data".
				Intent intent = new Intent();
				intent.setClass(OptionSingChapterActivity.this, MagniActivity.class);
				intent.putExtra("data", et1.getText().toString());
				startActivity(intent);
			}
		});
		// 顺序选题
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doResult(1);
			}
		});
		// 重做错题：逐题再做本次记下的错题
		btn3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// eo is incremented before it is read, so replay starts at arr row 1, matching
				// ei's numbering. This sets str8 but leaves n and testn alone, so the next
				// doResult(1) checks the chosen letter against the replayed question's answer.
				if (eo < ei) {
					eo++;
					int en = arr[eo][1];
					int er = arr[eo][2];
					rabtn6.setChecked(true);
					str8 = arrbank[er][8];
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
		// 答案的显隐开关
		btn4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// et2tj true means the answer panel is currently hidden.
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
				// sebar true means the seek bar is hidden; showing it also enables seeking through
				// seeprobar.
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
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				if (seeprobar == true) {
					// 给下一题的题号
					n = (tn * progress / 300);
					// Rebasing n1 changes where later questions come from; for example, tn=60 and
					// progress 150 give n=30, and with testn at 4 the next press shows row
					// 30+5=35.
					n1 = n;
					btn5.setText(n + "/" + tn);
				}
			}

		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Forwards touches to the detector so flings on the screen reach onFling.
		return (gestureDetector.onTouchEvent(event));
	}	
	// 0: show the previous question; 1: score the current answer and show the next question
	public void doResult(int action) {
		switch(action){
		case 0:
			rabtn6.setChecked(true);
			// The n2>1 guard stops at question 1. Stepping back neither scores nor changes testn,
			// so the next forward press resumes after the furthest question.
			if (n2>1){
			n2=n2-1;
			rn2=arrRand[n2];
			String bstr1=arrbank[rn2][1],bstr2=arrbank[rn2][2],bstr3=arrbank[rn2][3],bstr4=arrbank[rn2][4],bstr5=arrbank[rn2][5],bstr6=arrbank[rn2][6],bstr7=arrbank[rn2][7];
			str8=arrbank[rn2][8];			
			et1.setText("第"+n2+"题\n\t  "+bstr1+"\t(\t   )");
			et2.setText("第"+n2+"题\n答  案："+str8+"\n\t  "+bstr7);
			et3.setText(str8);
			rabtn1.setText("A. "+bstr2); 
			rabtn2.setText("B. "+bstr3);
			rabtn3.setText("C. "+bstr4);
			rabtn4.setText("D. "+bstr5);
			rabtn5.setText("E. "+bstr6); }
			break;
		case 1:
			chrometer1.start();
			// The rate is correct answers over the current question number; for example, sc=3 at
			// testn=4 gives 75. DecimalFormat keeps at most two decimals.
			if(as.equals(str8)&&as!="") {sc=sc+1;
				scrate=sc*100/testn;
				DecimalFormat df=new DecimalFormat("###.##");
				String scrate2=df.format(scrate);
				et4.setText("当前得分："+sc+"\n正  确  率："+scrate2+"%");
				// Clearing as here makes the miss check below skip this answer.
				as="";}
			else if(as!=""){ scrate=sc*100/testn;
			DecimalFormat df=new DecimalFormat("###.##");
			String scrate2=df.format(scrate);
			et4.setText("当前得分："+sc+"\n正  确  率："+scrate2+"%");
				 }
			// Logs the miss with the question number and the bank row n of the answered question,
			// and turns btn3 red to signal that misses exist.
			if(as!=str8&&as!=""){ei++;arr[ei][1]=testn;arr[ei][2]=n;
			btn3.setTextColor(Color.RED);btn3.setText("重做错题");}
			//刷新radiobtn1全都 未选中
			rabtn6.setChecked(true);btn1.setText("顺序选题");
			// This must run before setProgress below, or the seek-bar listener would treat that
			// update as a user seek and overwrite n1. The radio reset above follows the scoring
			// because it clears as.
			seeprobar=false;
			// Stops once the range's last row has been shown; for example, chapter 1 (n1=0, mn=15)
			// ends after row 15, without advancing testn.
			if (n>=mn){ Toast.makeText(this, "试题做完，请看成绩！", Toast.LENGTH_SHORT).show();
			break;}
			// The first question of a range therefore uses row n1+1; n2 is synced so stepping back
			// starts here, and arrRand records the row.
			testn=testn+1;n=n1+testn;n2=testn; rn=n; arrRand[testn]=rn;
			fir=true;sec=false;
			// Scales the position to 0–300 with integer division. For example, testn=15 and tn=60
			// gives 75.
			sbar1.setProgress(testn*300/tn);
			btn5.setText(""+testn+"/"+tn);
			String bstr11=arrbank[rn][1],bstr21=arrbank[rn][2],bstr31=arrbank[rn][3],bstr41=arrbank[rn][4],bstr51=arrbank[rn][5],bstr61=arrbank[rn][6],bstr7=arrbank[rn][7];
			str8=arrbank[rn][8];			
			et1.setText("第"+testn+"题\n\t  "+bstr11+"\t(\t   )");
			et2.setText("第"+testn+"题\n答  案："+str8+"\n\t  "+bstr7);
			et3.setText(str8);
			rabtn1.setText("A. "+bstr21); 
			rabtn2.setText("B. "+bstr31);
			rabtn3.setText("C. "+bstr41);
			rabtn4.setText("D. "+bstr51);
			rabtn5.setText("E. "+bstr61);
			break;
		default:break;
		}
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onSaveInstanceState(android.os.Bundle)
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Only the framework's default state is saved; none of the quiz counters are put into the
		// Bundle.
		super.onSaveInstanceState(outState);

	}
	/* (non-Javadoc)
	 * @see android.app.Activity#onRestoreInstanceState(android.os.Bundle)
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Shows a notice whenever a saved state is being restored.
		if(savedInstanceState != null){
			Toast.makeText(this, "正处于—保存和恢复Activity状态", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Each control gets its own listener in onCreate, so this method has no behaviour.
	 */
	@Override
	public void onClick(View v) {
		
	}
}
