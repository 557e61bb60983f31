/*
 * Runs a multiple-choice quiz over a question table loaded from a bank file. Five checkboxes build
 * the user's answer as a string of letters, and doResult grades it against the displayed row's key
 * when the user advances by button or left fling, then shows the next row. Score, accuracy, a
 * stack of wrongly answered row numbers, and the forward and back positions are fields shared by
 * the listeners and doResult. A right fling steps back through earlier rows, the redo button pops
 * the wrong-answer stack, and passing the last row opens a dialog.
 */
package slpt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.example.slpt.R;

import java.text.DecimalFormat;

public class MultiActivity extends Activity implements View.OnClickListener{  
private TextView et1,et2,et3,et4;
private Button btn1,btn3,btn5;
private SeekBar sbar1;
private CheckBox cheBox1;
private CheckBox cheBox2;

private CheckBox cheBox3;
private CheckBox cheBox4;
private CheckBox cheBox5;
private Chronometer chrometer1;
private GestureDetector gestureDetector;
/**
 * n is the furthest row reached, starting at 1 so row 0 is never shown; mn is the count BankLoader
 * returns and is used as the last row number.
 */
private int n=1,mn,n2=0;//n2暂存当前题目位置
private int testn=1,ei=-1;//累加做题总数
private double sc,scrate;//累加得分
private String as="",str8="";//用户答案，实际答案
/**
 * Row layout as the code reads it: column 1 is the stem, columns 2 to 6 are options A to E, column
 * 7 is shown after the key, and column 8 is the key compared with the user's letters.
 */
String[][] arrbankm;
/**
 * reti is false only between grading a wrong answer and recording it in doResult, so it is true
 * whenever doResult returns.
 */
private boolean fir,sec,reti=true,seeprobar=false;
/**
 * ei starts at -1, so the first recorded question lands at index 0; each wrong answer is recorded
 * once, so arr needs one entry per bank row.
 */
int [] arr;//记录错误题目
	// 左右滑动手势：右滑上一题，左滑下一题
	private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			// Positive horizontal distance is a rightward fling; a distance of exactly zero
			// matches neither branch but the fling is still consumed.
			float x = e2.getX() - e1.getX();
			if (x > 0.0F) {
				doResult(0);
			} else if (x < 0.0F) {
				doResult(1);
			}
			return true;
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_multi1);
		gestureDetector = new GestureDetector(this, onGestureListener);
		// 题库
		arrbankm = new String[300][10];
		arr = new int[arrbankm.length];
		// Rows 1 through mn are the ones the quiz displays.
		mn = BankLoader.load(this, "multi.txt", arrbankm);
		sbar1 = (SeekBar) findViewById(R.id.seekBar1);
		chrometer1 = (Chronometer) findViewById(R.id.chrometer1);
		chrometer1.setFormat("%S");
		et1 = (TextView) findViewById(R.id.et1);
		et2 = (TextView) findViewById(R.id.et2);
		et3 = (TextView) findViewById(R.id.et3);
		et4 = (TextView) findViewById(R.id.et4);
		btn1 = (Button) findViewById(R.id.btn1);
		btn3 = (Button) findViewById(R.id.btn3);
		btn5 = (Button) findViewById(R.id.btn5);
		cheBox1 = (CheckBox) findViewById(R.id.cheBox1);
		cheBox2 = (CheckBox) findViewById(R.id.cheBox2);
		cheBox3 = (CheckBox) findViewById(R.id.cheBox3);
		cheBox4 = (CheckBox) findViewById(R.id.cheBox4);
		cheBox5 = (CheckBox) findViewById(R.id.cheBox5);
		// 选项：as为按A～E顺序勾选的字母，全不选时为""
		CompoundButton.OnCheckedChangeListener cheListener = new CompoundButton.OnCheckedChangeListener() {
			// intern() returns the pooled instance, so with nothing checked as is the same object
			// as the literal "", which the != "" test in doResult relies on.
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				as = ((cheBox1.isChecked() ? "A" : "") + (cheBox2.isChecked() ? "B" : "")
						+ (cheBox3.isChecked() ? "C" : "") + (cheBox4.isChecked() ? "D" : "")
						+ (cheBox5.isChecked() ? "E" : "")).intern();
			}
		};
		cheBox1.setOnCheckedChangeListener(cheListener);
		cheBox2.setOnCheckedChangeListener(cheListener);
		cheBox3.setOnCheckedChangeListener(cheListener);
		cheBox4.setOnCheckedChangeListener(cheListener);
		cheBox5.setOnCheckedChangeListener(cheListener);
		// 第1题
		sbar1.setProgress(n * 300 / mn);
		btn5.setText(testn + "/" + mn);
		btn1.setText("\u4e0b\u4e00\u9898\uff1e");
		// str8 always holds the key of the row on screen, and that is what the next advance grades
		// against.
		str8 = arrbankm[n][8];
		et1.setText("\u7b2c" + n + "\u9898" + "\n\t  " + arrbankm[n][1] + "\t(\t   )");
		et2.setText("\u7b2c" + n + "\u9898" + "\n\u7b54  \u6848\uff1a" + str8 + "\n\t  " + arrbankm[n][7]);
		et3.setText(str8);
		cheBox1.setText("A. " + arrbankm[n][2]);
		cheBox2.setText("B. " + arrbankm[n][3]);
		cheBox3.setText("C. " + arrbankm[n][4]);
		cheBox4.setText("D. " + arrbankm[n][5]);
		cheBox5.setText("E. " + arrbankm[n][6]);
		// 下一题
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doResult(1);
			}
		});
		// 重做错题：从最后记录的错题起逐一再做
		btn3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty stack leaves the screen unchanged.
				if (ei < 0)
					return;
				// Wrong rows come back last recorded first, each popped once.
				int k = arr[ei];
				ei--;
				cheBox1.setChecked(false);
				cheBox2.setChecked(false);
				cheBox3.setChecked(false);
				cheBox4.setChecked(false);
				cheBox5.setChecked(false);
				// Only the display and str8 change; n, n2 and the score stay as they were, so the
				// next advance grades against this row's key but continues from n.
				str8 = arrbankm[k][8];
				et1.setText("\u7b2c" + k + "\u9898" + "\n\t  " + arrbankm[k][1] + "\t(\t   )");
				et2.setText("\u7b2c" + k + "\u9898" + "\n\u7b54  \u6848\uff1a" + str8 + "\n\t  " + arrbankm[k][7]);
				et3.setText(str8);
				cheBox1.setText("A. " + arrbankm[k][2]);
				cheBox2.setText("B. " + arrbankm[k][3]);
				cheBox3.setText("C. " + arrbankm[k][4]);
				cheBox4.setText("D. " + arrbankm[k][5]);
				cheBox5.setText("E. " + arrbankm[k][6]);
			}
		});
		// 放大题目
		et1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The full question text is passed under the "data" extra for the enlarged view.
				Intent intent = new Intent(MultiActivity.this, MagniActivity.class);
				intent.putExtra("data", et1.getText().toString());
				startActivity(intent);
			}
		});
	}

	 @Override  
	 public boolean onTouchEvent(MotionEvent event) {  
	 // Only touches that no child view consumed reach here.
	 return gestureDetector.onTouchEvent(event);  
	 }
	 /***********手势实现left &right touch题目上下一题切换**********/
		public void doResult(int action){  
	        // Action 0 steps back, 1 grades and advances, any other value does nothing.
	        switch(action){  
	            case 0://上一题
	          	if (reti==false)
	        	{
	            	ei++;
	            	arr[ei]=n;//记录错题题号
	            	btn3.setTextColor(Color.RED);//错误篇记录，设计了重做错题        	
	    			btn3.setText("\u91cd\u505a\u9519\u9898");}
	    			// Unchecking fires the checkbox listener, which rebuilds as to "", so no
	    			// answer carries over to the next row.
	    			cheBox1.setChecked(false);
	    			cheBox2.setChecked(false);
	    			cheBox3.setChecked(false);
	    			cheBox4.setChecked(false);
	    			cheBox5.setChecked(false);
	    			btn1.setText("\u4e0b\u4e00\u9898\uff1e");
	    			seeprobar=false;
	    		// n2 is 0 until the first advance, and stepping back stops at row 1; for example
	    		// n2=3 shows row 2.
	    		if (n2<=1) ;
	    		else{
	        		n2--;
	        		fir=true;
	        		sec=false;	
	        		// The bar and counter still use n and testn, so they keep showing the furthest
	        		// position, not the row being viewed.
	        		sbar1.setProgress(n*300/mn);
	            	btn5.setText(testn+"/"+mn);     		
	            String str1=arrbankm[n2][1];
	        	String str2=arrbankm[n2][2];
	        	String str3=arrbankm[n2][3];
	        	String str4=arrbankm[n2][4];
	        	String str5=arrbankm[n2][5];
	        	String str6=arrbankm[n2][6];
	        	String str7=arrbankm[n2][7];
	        	str8=arrbankm[n2][8];
	            et1.setText("\u7b2c"+n2+"\u9898"+"\n\t  "+str1+"\t(\t   )");
	            et2.setText("\u7b2c"+n2+"\u9898"+"\n\u7b54  \u6848\uff1a"+str8+"\n\t  "+str7);
	            et3.setText(str8);
	            cheBox1.setText("A. "+str2);
	            cheBox2.setText("B. "+str3);
	            cheBox3.setText("C. "+str4);
	            cheBox4.setText("D. "+str5);
	            cheBox5.setText("E. "+str6);
	    		}
	            break;   
	            case 1://下一题  
	            // The timer starts at the first advance; later calls do not reset its base.
	            chrometer1.start();		
 			// Matching needs the exact letter set in A to E order, e.g. key "ACD" matches only
 			// boxes A, C and D checked; each correct answer adds 2.
 			if (as.equals(str8)){sc=sc+2;
	    		// With 2 points per question, sc*50/testn is a percentage: 2 correct of 3 gives
	    		// 4*50/3 = 66.67.
	    		scrate=sc*50/testn;
	    		DecimalFormat fnum = new DecimalFormat("###.##"); 
	    		String strscrate=fnum.format(scrate);
	    		et4.setText("\u5f53\u524d\u5f97\u5206\uff1a"+ sc+"\n\u6b63  \u786e  \u7387\uff1a"+strscrate+"%");	   
	    	   reti=true;
	    	   as="";
	    	   }
		   else if(as!="")
		   {	   scrate=sc*50/testn;
	    	   DecimalFormat fnum = new DecimalFormat("###.##"); 
	    	   String strscrate=fnum.format(scrate);
	    	   et4.setText("\u5f53\u524d\u5f97\u5206\uff1a"+ sc+"\n\u6b63  \u786e  \u7387\uff1a"+strscrate+"%");	
	    		reti=false;
	    		as="";
		     }
	          	// The row recorded is n, the furthest row, pushed onto the stack read by the redo
	          	// button.
	          	if (reti==false)
	        	{
	        	ei++;
	        	arr[ei]=n;//记录错题题号
	        	reti=true;
	        	btn3.setTextColor(Color.RED);//错误篇记录，设计了重做错题        	
				btn3.setText("\u91cd\u505a\u9519\u9898");}
	    	cheBox1.setChecked(false);
			cheBox2.setChecked(false);
			cheBox3.setChecked(false);
			cheBox4.setChecked(false);
			cheBox5.setChecked(false);
			btn1.setText("\u4e0b\u4e00\u9898\uff1e");
			seeprobar=false;
        // At the last row the dialog opens instead of advancing, so n stays at mn and each further
        // advance grades again and reopens it.
        if (n>=mn)
        {  dialog();
        	
        }
	       else{
	    	    n=n+1;
	    		testn=testn+1;
	    		// Syncing n2 makes back navigation start from the newly shown row.
	    		n2=n;
	    		fir=true;
	    		sec=false;
	    		// For example n=75 with mn=150 puts the bar at 150, halfway.
	    		sbar1.setProgress(n*300/mn);
	        	btn5.setText(testn+"/"+mn);     		
	        String str1=arrbankm[n][1];
	    	String str2=arrbankm[n][2];
	    	String str3=arrbankm[n][3];
	    	String str4=arrbankm[n][4];
	    	String str5=arrbankm[n][5];
	    	String str6=arrbankm[n][6];
	    	String str7=arrbankm[n][7];
	    	str8=arrbankm[n][8];
	        et1.setText("\u7b2c"+n+"\u9898"+"\n\t  "+str1+"\t(\t   )");
	        et2.setText("\u7b2c"+n+"\u9898"+"\n\u7b54  \u6848\uff1a"+str8+"\n\t  "+str7);
	        et3.setText(str8);
	        cheBox1.setText("A. "+str2);
	        cheBox2.setText("B. "+str3);
	        cheBox3.setText("C. "+str4);
	        cheBox4.setText("D. "+str5);
	        cheBox5.setText("E. "+str6);
	       }
	           break;   
	           default:   
	              break;   
	         }   
	       }  
			/************************ENDtouch left&right********/
				 @Override  
				 protected void onSaveInstanceState(Bundle outState) {  
				 // No quiz fields are written into outState.
				 super.onSaveInstanceState(outState);  
				 }  
				 @Override  
				 protected void onRestoreInstanceState(Bundle savedInstanceState) {  
				 super.onRestoreInstanceState(savedInstanceState);  
				 // Because nothing was saved, a recreated activity has already restarted at row 1
				 // with zero score in onCreate; this only shows a toast.
				 if (savedInstanceState!=null)  
				 { Toast.makeText(this, "\u6b63\u5904\u4e8e\u2014\u4fdd\u5b58\u548c\u6062\u590dActivity\u72b6\u6001", Toast.LENGTH_SHORT).show();
				 }  
				 }  

				@Override
				public void onClick(View arg0) {}

			 /**
			  * Modal prompt shown once the last row has been passed.
			  */
			 protected void dialog() {  
				  AlertDialog.Builder builder = new AlertDialog.Builder(this);  
				  builder.setMessage("\u8bd5\u9898\u505a\u5b8c\uff0c\u9000\u51fa\u9875\u9762\u6309\u201c\u9000\u51fa\u201d\uff0c\u5426\u5219\u6309\u201c\u5173\u95ed\u201d");  
				  builder.setTitle("\u505a\u5b8c\u8bd5\u9898\u63d0\u793a");  
				  builder.setPositiveButton("\u9000\u51fa", new DialogInterface.OnClickListener() {   
				  public void onClick(DialogInterface dialog, int which) {  
				  dialog.dismiss();  
				  // finish() ends the quiz and returns to the previous screen.
				  MultiActivity.this.finish();  
				 }  
				  });  
				  builder.setNegativeButton("\u5173\u95ed", new DialogInterface.OnClickListener() {   
				  public void onClick(DialogInterface dialog, int which) {  
				  // Dismissing leaves the last row on screen.
				  dialog.dismiss();  
				 }  
				  });  
				 builder.create().show();  
				 }  
}
