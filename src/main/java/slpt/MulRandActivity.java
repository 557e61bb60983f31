package slpt;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;
import java.text.DecimalFormat;

public class MulRandActivity extends Activity implements View.OnClickListener {
    // 声明控件
    private GestureDetector gestureDetector;
    private Button btn1;
    private Button btn2;
    private Button btn3;
    private Button btn4;
    private Button btn5;

    private TextView tView_title;
    private TextView et1;
    private TextView et2;
    private TextView et3;
    private TextView et4;

    private Chronometer chrometer1;

    private CheckBox cheBox1;
    private CheckBox cheBox2;
    private CheckBox cheBox3;
    private CheckBox cheBox4;
    private CheckBox cheBox5;

    private ImageView imageView1_mulstage;

    private SeekBar sbar1;

    /**
     * These values match the arguments onFling passes to doResult.
     */
    final int RIGHT = 0;
    final int LEFT = 1;

    /**
     * Up to 300 rows of 10 strings; arrRand has the same 300 length, one position mark per row.
     */
    String[][] arrbankm = new String[300][10];
    // 标记已选用的元素的位置的数组
    int[] arrRand = new int[300];

    // 记录考试结果
    int[][] arr = new int[100][3];

    private int ei = 0;
    private int eo = 0;
    private int e = 0;

    int[] usedarr = new int[500];

    private int n = 0;
    private int testn = 0;
    private int n2 = 0;

    private int rn, rn2;

    private String as = "";
    private String as1 = "";
    private String as2 = "";
    private String as3 = "";
    private String as4 = "";
    private String as5 = "";

    private String str8 = "正确答案选项";

    private double sc = 0;
    private int testnmn = 0;

    private double scrate = 0;

    private int mn = 260;
    private boolean sebar = true;
    private boolean seeprobar = false;

    private boolean et2tj = true;

    private boolean reti = true;

    private boolean fir = false;
    private boolean sec = false;

    // 左右滑动手势：向右滑动为 RIGHT，向左滑动为 LEFT
    private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            float x = e2.getX() - e1.getX();
            float y = e2.getY() - e1.getY();
            // A rightward fling (positive x delta) passes 0, the RIGHT value, and a leftward one
            // passes 1, LEFT. Only horizontal distance decides; velocity is ignored.
            if (x > 0.0F) {
                MulRandActivity.this.doResult(0);
            } else if (x < 0.0F) {
                MulRandActivity.this.doResult(1);
            }
            // Returns true even when x is exactly 0 and doResult was not called, so every fling
            // counts as handled.
            return true;
        }
    };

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
