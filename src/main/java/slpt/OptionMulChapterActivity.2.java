package slpt;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import java.text.DecimalFormat;

public class OptionMulChapterActivity extends Activity implements View.OnClickListener{
	private CheckBox cheBox1,cheBox2,cheBox3,cheBox4,cheBox5; 
	private Button btn1,btn3,btn5;
	private Chronometer chrometer1;
	private int n2,ei,rn,testn,n1,rn2,n,mn,tn;
	private TextView et1,et2,et3,et4;
	private String str8;
	String[][] arrbankm;
	private String as;
	private double sc,scrate;
	int[][] arr;
	private SeekBar sbar1;
	int[] arrRand;
	private boolean reti,seeprobar,fir,sec;
	private GestureDetector gestureDetector;  
	@Override  
	public boolean onTouchEvent(MotionEvent event) {  
	    // gestureDetector must be assigned before the first touch event.
	    return gestureDetector.onTouchEvent(event);  
	}  
	public void doResult(int action) {
		switch(action)
		{
		case 0:
			// go back to the previous question
			if(reti==false){	
				ei=ei+1;
				// ei is raised before writing, so row 0 of arr is never filled. Column 1 holds the
				// question number and column 2 the bank row.
				arr[ei][1]=testn;				
				arr[ei][2]=rn;	
			
				btn3.setTextColor(0xffff0000);
	            btn3.setText("重做错题");}
			cheBox1.setChecked(false);cheBox2.setChecked(false);cheBox3.setChecked(false);
			cheBox4.setChecked(false);cheBox5.setChecked(false);
			btn1.setText("顺序选题");
			seeprobar=false;
			// Going back stops at question 1.
			if(n2>1){n2=n2-1;		
			rn2=arrRand[n2];
			fir=true;sec=false;
			// Integer progress value: n=15, tn=30 gives 150. tn must not be zero.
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
			if(as.equals(str8)){Toast.makeText(this, "√\t  正确", Toast.LENGTH_SHORT).show();
			sc=sc+2;
		    // Each correct answer adds 2 to sc, so sc*50/testn is the percentage correct: 3 right
		    // out of 4 gives 6*50/4 = 75.
		    scrate=sc*50/testn;
		    // Shows at most two decimals, so 66.666 prints as 66.67.
		    DecimalFormat df=new DecimalFormat("###.##");
		    String strscrate=df.format(scrate);
		    et4.setText("当前得分："+sc+"\n正  确  率："+ strscrate+"%");
			// Clearing the answer stops a second press from scoring the same question again.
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
			
				btn3.setTextColor(0xffff0000);
	            btn3.setText("重做错题");}
			cheBox1.setChecked(false);cheBox2.setChecked(false);cheBox3.setChecked(false);
			cheBox4.setChecked(false);cheBox5.setChecked(false);
			btn1.setText("顺序选题");
			seeprobar=false;
			// Once n reaches mn, testn stops advancing and the last question stays shown.
			if(n>=mn){Toast.makeText(this, "试题做完，请查看成绩！", Toast.LENGTH_SHORT).show();				
				}
			else{testn=testn+1;
			// The bank row is offset n1 plus the question number. arrRand keeps that row per
			// question so going back can reload it.
			n=n1+testn;n2=testn;
			rn=n;
			arrRand[testn]=rn;
			fir=true;sec=false;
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
	
	protected void onSaveInstanceState(Bundle savedInstanceState) {  
	    super.onSaveInstanceState(savedInstanceState);  
	}  
	protected void onRestoreInstanceState(Bundle savedInstanceState) {  
	       super.onRestoreInstanceState(savedInstanceState);  
	       if (null != savedInstanceState) {  
	           Toast.makeText(this, "正处于—保存和恢复Activity状态", Toast.LENGTH_SHORT).show();  
	       }  
	}  
	@Override
	public void onClick(View v) {
	} 
}
