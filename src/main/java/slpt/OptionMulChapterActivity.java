/*
 * Runs a chapter-by-chapter multiple-choice drill over a question bank loaded into arrbankm, where
 * column 1 holds the stem, columns 2–6 the options A–E, column 7 the explanation and column 8 the
 * answer letters. The chapter dialog sets the start offset n1, the count tn and the end mn. The
 * next button and a left fling call doResult(1), which scores the checked letters in as against
 * str8, logs misses into arr and shows bank row n1 + testn. A right fling calls doResult(0) to
 * redisplay an earlier question through arrRand, and the redo button walks the logged misses with
 * eo.
 */
package slpt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.Window;
import android.widget.CompoundButton;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.os.Bundle;
import android.widget.Toast;

import com.example.slpt.R;

import java.text.DecimalFormat;

public class OptionMulChapterActivity extends Activity implements View.OnClickListener
{
private TextView tView_title;
private TextView et1;
private TextView et2;
private TextView et3;
private TextView et4;

private Button btn1;
private Button btn2;
private Button btn3;
private Button btn4;
private Button btn5; //显示/隐藏““按钮
private ImageView imageView1_mulchapter; //显示图片的ImageView
private SeekBar sbar1;

private CheckBox cheBox1;
private CheckBox cheBox2;
private CheckBox cheBox3;
private CheckBox cheBox4;
private CheckBox cheBox5;
private Chronometer chrometer1; //秒表

/**
 * Set to n by doResult(1) and to a logged row by the redo button; this is the row recorded when an
 * answer is wrong.
 */
private int rn; //本题的题库行号
final int RIGHT = 0; //向右滑动手势
final int LEFT = 1; //向左滑动手势
private int rn2; //上一题的题库行号
/**
 * Filled by BankLoader in onCreate; rows are indexed by n, so a chapter offset plus testn must
 * stay below 300.
 */
String[][] arrbankm = new String[300][10]; //题库
/**
 * Indexed by question number testn, starting at 1, so doResult(0) can map a displayed number back
 * to its bank row.
 */
int[] arrRand=new int[300]; //每题对应的题库行号
/**
 * Holds at most 300 rows of three ints.
 */
int[][] arr = new int[300][3]; //错题：第1列题号，第2列题库行号
/**
 * Count of logged wrong answers; it is incremented before writing, so entries live at arr[1..ei]
 * and arr[0] is not written.
 */
private int ei=0;
/**
 * Also incremented before reading, so it equals ei after the last logged entry and the redo button
 * then does nothing.
 */
private int eo=0;  //重做错题的序号
private int e=0;
private int n=0; //题库行号
private int n1=0; //本章节开始的题号
private int tn=260; //本章节的题量
/**
 * With the defaults n1 = 0 and tn = mn = 260, the whole 260-row range is used until a chapter is
 * chosen.
 */
private int mn=260; //章节终止题目的编号
/**
 * Serves as the displayed question number and as the divisor of the accuracy formula; choosing a
 * chapter does not reset it.
 */
private int testn=0; //本章已做题数
private int n2=0;//当前显示的题号
private String as="",as1="",as2="",as3="",as4="",as5="";//选中的选项字母
private String str8="正确答案选项"; //本题的正确答案
/**
 * Grows by two points per correct answer; the accuracy formula depends on that step.
 */
private double sc=0;
private int testnmn=0;
private double scrate=0;  //正确率
private boolean sebar=true;//进度条显隐的切换开关
private boolean seeprobar=false; //是否允许拖动进度条选题
private boolean et2tj=true;
/**
 * False only between a wrong answer being scored and its being logged within the same doResult(1)
 * call.
 */
private boolean reti=true; 
private boolean fir=false; 
private boolean sec=false; 
private GestureDetector gestureDetector; 

/**
 * Only the horizontal displacement decides the direction; a fling with no x change does nothing
 * but is still consumed.
 */
private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener(){
    @Override 
    public boolean onFling( MotionEvent e1 , MotionEvent e2 , float velocityX , float velocityY ){ 
        float x = e2.getX() - e1.getX(); //得到X轴水平方向滑动的方向 
        if (x > 0){ 
            doResult(RIGHT); //向右滑动
        }else if (x < 0){ 
            doResult(LEFT); //向左滑动
        } 
        return true; 
    } 
};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window features that are
		// requested after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_multi1);
		gestureDetector = new GestureDetector(this, onGestureListener);
		// 题库
		BankLoader.load(this, "multi.txt", arrbankm);
		sbar1 = (SeekBar) findViewById(R.id.seekBar1);
		// Set before the change listener is attached, so it does not move the start offset.
		sbar1.setProgress(10);
		chrometer1 = (Chronometer) findViewById(R.id.chrometer1);
		chrometer1.setFormat("%S");
		imageView1_mulchapter = (ImageView) findViewById(R.id.imageView1_title);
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
		// 选择章节
		imageView1_mulchapter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new AlertDialog.Builder(OptionMulChapterActivity.this)
						.setTitle("多项选择题")
						.setIcon(android.R.drawable.ic_dialog_info)
						.setSingleChoiceItems(
								new String[] {
										"第一章  绪论                10题    ",
										"第二章  细胞                25题    ",
										"第三章  血液                20题    ",
										"第四章  循环                35题    ",
										"第五章  呼吸                20题    ",
										"第六章  消化与吸收    20题    ",
										"第七章  能代与体温    15题    ",
										"第八章  排泄                20题    ",
										"第九章  感官                20题    ",
										"第十章  神经                40题    ",
										"第11章 内 分泌           25题    ",
										"第12章  生殖                10题    " }, 0,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										// Each case sets mn = n1 + tn; for example, case 3 gives
										// n1 = 55 and tn = 35, so questions 1 to 35 are bank rows
										// 56 to 90 and mn = 90.
										switch (which) {
										case 0:
											n1 = 0;
											tn = 10;
											mn = 10;
											break;
										case 1:
											n1 = 10;
											tn = 25;
											mn = 35;
											break;
										case 2:
											n1 = 35;
											tn = 20;
											mn = 55;
											break;
										case 3:
											n1 = 55;
											tn = 35;
											mn = 90;
											break;
										case 4:
											n1 = 90;
											tn = 20;
											mn = 110;
											break;
										case 5:
											n1 = 110;
											tn = 20;
											mn = 130;
											break;
										case 6:
											n1 = 130;
											tn = 15;
											mn = 145;
											break;
										case 7:
											n1 = 145;
											tn = 20;
											mn = 165;
											break;
										case 8:
											n1 = 165;
											tn = 20;
											mn = 185;
											break;
										case 9:
											n1 = 185;
											tn = 40;
											mn = 225;
											break;
										case 10:
											n1 = 225;
											tn = 25;
											mn = 250;
											break;
										case 11:
											n1 = 250;
											tn = 10;
											mn = 260;
											break;
										default:
											break;
										}
									}
								}).setNegativeButton("关    闭", null).show();
			}
		});
		// 下一题
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Takes the same path as a left fling.
				doResult(1);
			}
		});
		// 重做错题：逐一取出记录的错题再做
		btn3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Shows the logged question under its original number and sets rn and str8, so the
				// next doResult(1) scores it; testn is unchanged, so that call then advances from
				// where the drill left off.
				if (eo < ei) {
					eo++;
					rn = arr[eo][2];
					// Each uncheck fires the checkbox listener, which leaves as at "" once all
					// boxes are clear.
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
				// et2 holds the number, the answer and the explanation, and is hidden until the
				// first press.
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
					// Integer scaling by 300: with tn = 20 and progress 150, n = 20*150/300 = 10;
					// n1 also becomes 10, so the next question is row 10 + testn + 1.
					n = tn * progress / 300;
					n1 = n;
					btn5.setText(n + "/" + tn);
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
				// The receiving activity gets the current question text under the extra "data".
				Intent intent = new Intent(OptionMulChapterActivity.this, MagniActivity.class);
				intent.putExtra("data", et1.getText().toString());
				startActivity(intent);
			}
		});
	}

	@Override  
	public boolean onTouchEvent(MotionEvent event) {  
	    // Touches that no child view consumes reach the detector, which drives the swipe
	    // navigation.
	    return gestureDetector.onTouchEvent(event);  
	}  
	/**
	 * Action 0 steps back one displayed number and action 1 scores and advances; any other value
	 * does nothing.
	 */
	public void doResult(int action) {
		switch(action)
		{
		case 0:
			// go back to the previous question
			if(reti==false){	
				ei=ei+1;
				arr[ei][1]=testn;				
				arr[ei][2]=rn;	
			
				btn3.setTextColor(Color.RED);
	            btn3.setText("重做错题");}
			cheBox1.setChecked(false);cheBox2.setChecked(false);cheBox3.setChecked(false);
			cheBox4.setChecked(false);cheBox5.setChecked(false);
			btn1.setText("顺序选题");
			seeprobar=false;
			// Stepping back stops at question 1. Only the display and str8 change, while testn and
			// rn stay, so the next doResult(1) compares against this earlier answer, logs any miss
			// under the current rn and then shows testn + 1.
			if(n2>1){n2=n2-1;		
			rn2=arrRand[n2];
			fir=true;sec=false;
			sbar1.setProgress(300*n/tn);
			btn5.setText(""+testn+"/"+tn);
			String nr=arrbankm[rn2][1];
			String sa=arrbankm[rn2][2];
			String sb=arrbankm[rn2][3];
			String sc=arrbankm[rn2][4];
			String sd=arrbankm[rn2][5];
			String se=arrbankm[rn2][6];
			String bl=arrbankm[rn2][7];
			str8 = arrbankm[rn2][8];
			et1.setText("第"+n2+"题\n\t  "+nr+"\t(\t   )");
			et2.setText("第"+n2+"题\n答  案："+str8+"\n\t  "+bl);
			et3.setText(str8);
			cheBox1.setText("A. "+sa);cheBox2.setText("B. "+sb);cheBox3.setText("C. "+sc);
			cheBox4.setText("D. "+sd);cheBox5.setText("E. "+se);
	        }
		       break;
		case 1:
			// check the chosen answer, then move on to the next question
			 chrometer1.start();
			// str8 holds letters such as "ACD", and as is built in A–E order, so a match needs the
			// bank answer in that order. Before the first question str8 is the placeholder, so the
			// first press only shows question 1.
			if(as.equals(str8)){Toast.makeText(this, "√\t  正确", Toast.LENGTH_SHORT).show();
			sc=sc+2;
		    // sc/2 correct answers over testn attempts as a percentage: sc = 6 after three correct
		    // answers with testn = 4 gives 6*50/4 = 75, shown as 75%.
		    scrate=sc*50/testn;
		    DecimalFormat df=new DecimalFormat("###.##");
		    String strscrate=df.format(scrate);
		    et4.setText("当前得分："+sc+"\n正  确  率："+ strscrate+"%");
			reti=true;
			as="";
			}
			else if(as!=""){Toast.makeText(this, "×\t  错误", Toast.LENGTH_SHORT).show();
			scrate=sc*50/testn;
		    DecimalFormat df=new DecimalFormat("###.##");
		    String strscrate=df.format(scrate);
		    et4.setText("当前得分："+sc+"\n正  确  率："+strscrate+"%");
			reti=false;}
			
			if(reti==false){	
				ei=ei+1;
				arr[ei][1]=testn;				
				arr[ei][2]=rn;	
				reti=true;
			
				btn3.setTextColor(Color.RED);
	            btn3.setText("重做错题");}
			cheBox1.setChecked(false);cheBox2.setChecked(false);cheBox3.setChecked(false);
			cheBox4.setChecked(false);cheBox5.setChecked(false);
			btn1.setText("顺序选题");
			// Cleared before setProgress below, so the listener does not treat that change as a
			// drag and overwrite n and n1.
			seeprobar=false;
			// Reaching mn only shows a message and leaves the counters as they are, so later
			// presses score the checked boxes against the last question again.
			if(n>=mn){Toast.makeText(this, "试题做完，请查看成绩！", Toast.LENGTH_SHORT).show();				
				}
			else{testn=testn+1;
			// In chapter 1 (n1 = 0, tn = 10), testn 1 shows row 1 and testn 10 shows row 10 = mn.
			n=n1+testn;n2=testn;
			rn=n;
			// Records the row under its number so that a later step back can show it again.
			arrRand[testn]=rn;
			fir=true;sec=false;
			// Example: in chapter 1 at n = 5, the progress is 300*5/10 = 150.
			sbar1.setProgress(300*n/tn);
			btn5.setText(""+testn+"/"+tn);
			String nr=arrbankm[rn][1];
			String sa=arrbankm[rn][2];
			String sb=arrbankm[rn][3];
			String sc=arrbankm[rn][4];
			String sd=arrbankm[rn][5];
			String se=arrbankm[rn][6];
			String bl=arrbankm[rn][7];
			str8 = arrbankm[rn][8];
			et1.setText("第"+testn+"题\n\t  "+nr+"\t(\t   )");
			et2.setText("第"+testn+"题\n答  案："+str8+"\n\t  "+bl);
			et3.setText(str8);
			cheBox1.setText("A. "+sa);cheBox2.setText("B. "+sb);cheBox3.setText("C. "+sc);
			cheBox4.setText("D. "+sd);cheBox5.setText("E. "+se);	}	
		}
	}  
	
	/**
	 * Adds no quiz fields to the bundle, so the score, position and miss list are not saved here.
	 */
	protected void onSaveInstanceState(Bundle savedInstanceState) {  
	    super.onSaveInstanceState(savedInstanceState);  
	}  
	protected void onRestoreInstanceState(Bundle savedInstanceState) {  
	       super.onRestoreInstanceState(savedInstanceState);  
	       // Only checks whether the bundle is present; nothing is read back into the fields.
	       if (null != savedInstanceState) {  
	           Toast.makeText(this, "正处于—保存和恢复Activity状态", Toast.LENGTH_SHORT).show();  
	       }  
	}  
	/**
	 * Empty; each control uses its own listener set up in onCreate.
	 */
	@Override
	public void onClick(View v) {
	}
}
