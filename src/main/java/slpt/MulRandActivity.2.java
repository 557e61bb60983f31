package slpt;

import android.app.Activity;
import android.graphics.Color;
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

public class MulRandActivity extends Activity implements View.OnClickListener{
	private Button btn5, btn1, btn3;
	private TextView et2, et4, et1, et3;
	private CheckBox cheBox1, cheBox2, cheBox3, cheBox4, cheBox5;
	private SeekBar sbar1;
	private Chronometer chrometer1;
	String[][] arrbankm;
	private int n, rn, mn, rn2, n2, ei, testn;
	private GestureDetector gestureDetector;
	int[] arrRand;
	private double sc, scrate;
	private String as, str8;
	private boolean seeprobar, reti, fir, sec;
	int[][] arr;
	@Override
	public boolean onTouchEvent(MotionEvent me) {
		return gestureDetector.onTouchEvent(me);
	}
	/**
	 * Action 0 steps back to the previously drawn question; action 1 scores the current answer and
	 * draws a new one.
	 */
	public void doResult(int i){
		switch(i){
		case 0:
			if(!reti){
				// ei is incremented before use, so row 0 of arr is never written.
				++ei;
				arr[ei][1]=n;//错误题数标记
				arr[ei][2]=rn;//错误题号标记
				btn3.setTextColor(Color.RED);
				btn3.setText("重做错题");
			}
			///////////重置选项
			cheBox1.setChecked(false);
			cheBox2.setChecked(false);
			cheBox3.setChecked(false);
			cheBox4.setChecked(false);
			cheBox5.setChecked(false);
			btn1.setText("下一题＞");
			seeprobar=false;
			// Stepping back stops at step 1.
			if(n2>1){
				--n2;
				rn2=arrRand[n2];
				fir=true;
				sec=false;
				// The bar runs from 0 to 300; for example, n=15 and mn=50 gives 90. mn must not be
				// zero.
				sbar1.setProgress(n*300/mn);
				btn5.setText(testn+"/"+mn);
				String bqi,bqA,bqB,bqC,bqD,bqE,bqj;
				bqi=arrbankm[rn2][1];
				bqA=arrbankm[rn2][2];
				bqB=arrbankm[rn2][3];
				bqC=arrbankm[rn2][4];
				bqD=arrbankm[rn2][5];
				bqE=arrbankm[rn2][6];
				bqj=arrbankm[rn2][7];
				str8=arrbankm[rn2][8];
				et1.setText("第"+n2+"题\n\t  "+bqi+"\t(\t   )");
				et2.setText("第"+n2+"题\n答  案："+str8+"\n\t  "+bqj);
				et3.setText(str8);
				cheBox1.setText("A. "+bqA);
				cheBox2.setText("B. "+bqB);
				cheBox3.setText("C. "+bqC);
				cheBox4.setText("D. "+bqD);
				cheBox5.setText("E. "+bqE);
			}
			break;
		case 1:
			chrometer1.start();
			if(as.equals(str8)){
				sc+=2;
				// Each correct answer adds 2 points, so sc*50/testn is a percentage; for example,
				// 3 right out of 4 gives 6*50/4 = 75.
				scrate=sc*50/testn;
				DecimalFormat df = new DecimalFormat("###.##");
				String strscrate = df.format(scrate);
				et4.setText("当前得分："+sc+"\n正  确  率："+strscrate+"%");
				reti=true;
				as="";	
			}else{
				if(as!=""){
					scrate=sc*50/testn;
					DecimalFormat df = new DecimalFormat("###.##");
					String strscrate = df.format(scrate);
					et4.setText("当前得分："+sc+"\n正  确  率："+strscrate+"%");
					reti=false;
					as="";
				}
			}
			///////////重做错题
			
			if(!reti){
				++ei;
				arr[ei][1]=n;//错误题数标记
				arr[ei][2]=rn;//错误题号标记
				btn3.setTextColor(Color.RED);
				btn3.setText("重做错题");
			}
			///////////重置选项
			cheBox1.setChecked(false);
			cheBox2.setChecked(false);
			cheBox3.setChecked(false);
			cheBox4.setChecked(false);
			cheBox5.setChecked(false);
			btn1.setText("下一题＞");
			seeprobar=false;
			// Past the last question, nothing new is drawn.
			if(n>mn){
				Toast.makeText(this, "重新选题！", Toast.LENGTH_SHORT).show();
				break;
			}
			++n;
			++testn;
			n2=n;
			// Clamped to 1..mn-1, so row 0 of arrbankm is never drawn; for example, with mn=50, rn
			// ranges from 1 to 49.
			rn=(int) (mn*Math.random());
			if(rn<=0){++rn;}
				if(rn>=mn){--rn;}
			// Records the question shown at step n, so that action 0 can walk back through earlier
			// steps via n2.
			arrRand[n]=rn;
			fir=true;
			sec=false;
			sbar1.setProgress(n*300/mn);
			btn5.setText(testn+"/"+mn);
			String bqi,bqA,bqB,bqC,bqD,bqE,bqj;
			bqi=arrbankm[rn][1];
			bqA=arrbankm[rn][2];
			bqB=arrbankm[rn][3];
			bqC=arrbankm[rn][4];
			bqD=arrbankm[rn][5];
			bqE=arrbankm[rn][6];
			bqj=arrbankm[rn][7];
			// Column 8 holds the answer that is compared with as.
			str8=arrbankm[rn][8];
			et1.setText("第"+n+"题\n\t  "+bqi+"\t(\t   )");
			et2.setText("第"+n+"题\n答  案："+str8+"\n\t  "+bqj);
			et3.setText(str8);
			cheBox1.setText("A. "+bqA);
			cheBox2.setText("B. "+bqB);
			cheBox3.setText("C. "+bqC);
			cheBox4.setText("D. "+bqD);
			cheBox5.setText("E. "+bqE);
			break;
		default:break;
		
		}
		
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if(savedInstanceState!=null){
			Toast.makeText(this, "正处于—保存和恢复Activity状态", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onClick(View v) {
			
			
	}
}
