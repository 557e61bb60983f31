package slpt;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

public class NounRandActivity extends Activity implements View.OnClickListener {
    private int x;
	private int xs;
	private int n;
	private int testn;
	private int n2;
	private int rn2;
	private int mn;
	private Button btn1,btn4,btn5;
	private SeekBar sbar1;
	private TextView  et1, et2 ,et3,et5;
	private Chronometer chrometer1;
	private GestureDetector gestureDetector;
	private boolean eng,et2tj,seeprobar; // eng：切换中英文
	private String str1;
	 
	/* **************
     * 随机数组   */
    private int rn;
	int[] arrRand;
	
	/* *************
	 * 题库二维数组    */
	String[][] arrbanku;

	
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }


	@Override
	public void onClick(View v) {
	
	}

	
    public void doResult(int act) {
    	switch(act) {
    		case 0:        //自评切换
    			
    			
    			btn1.setText("下一题＞");
    			
    			et2.setVisibility(1);
				et3.setVisibility(1);
				et2tj = false;
				btn4.setText("停止评分");
				
				seeprobar=false;
				
				// 按钮“下一题”：自评结束后，参考答案、分数、进度、题目、我的答案显示出来
    			if(n2 > 1) {
    				n2--;
    				// **********随机**********        
    				int rd1=arrRand[n2];
    				rn2 = rd1;                  
    				//**************************
    				sbar1.setProgress(n * 300 / mn); //进度按钮
    				
    				btn5.setText(testn+"/"+mn);
    				
    				
    				if (eng)
    					str1 = arrbanku[rn2][2];   // 英语题目
    				else
    					str1 = arrbanku[rn2][1];   // 汉语题目
    				
    				String str2 = arrbanku[rn2][3];
    				String str3 = arrbanku[rn2][4];//按钮8=标签5 的内容值
    				String str4 = arrbanku[rn2][5];

    				et1.setText("第" + n2 + "题\n\t  " + str1);  // 题目内容
    				et2.setText("第" + n2 + "题"+"   参考答案"+"\n\t  " + str2); //参考答案内容
    				et3.setText(str4);   // 分数内容
    				et5.setText("第" + n2 + "题"+"  答卷"+"\n\t  " +str3); //答卷内容
    			}

        		break;
        	case 1:       //自评估分
        		
    			chrometer1.start();
    			btn1.setText("下一题＞");
    			et3.setText("0");
    			
    			et2.setVisibility(-1);// “参考答案”,在 btn4自评后出现
				et3.setVisibility(-1);
				et2tj=true;
				btn4.setText("自评估分");
				seeprobar=false;
				
				String etstr = et5.getText().toString();
				
				
				// Store the typed answer in column 4 of the current row before rn is replaced
				// below; case 0 reads it back from there.
				arrbanku[rn][4] = etstr; // 保存当前题的答卷
				
				et5.setText("");
				
				// 确保rn的随机数在规定的范围内
				if (rn > mn && rn <= 0) {
					Toast.makeText(this,"重新选择试题", Toast.LENGTH_SHORT).show();
				} else {
					n++;
					testn++;
					// Moving forward resets the back cursor to the newest question.
					n2 = n;

					// **********随机**********
					rn = (int) (Math.random() * mn);
					if (rn <= 0)
						rn++;
					if (rn >= mn)
						rn--;
	
					// This keeps a history of picks by question number, so case 0 can step back
					// through it; arrRand must be longer than the highest n.
					arrRand[n] = rn; 							// 记录第n题的随机题号

					// **************************

					sbar1.setProgress(n * 300 / mn);  			// **********进度按钮

					btn5.setText(testn+"/"+mn);  				// “已完成/进度总数”， 


					if (eng)
						str1 = arrbanku[rn][2]; 				// 英语题目
					else
						str1 = arrbanku[rn][1];   				// 汉语题目

					String str2 = arrbanku[rn][3];  			//参考答案
					
					
					String str3 = "2";  						//分数

					x = Integer.parseInt(str3);
					xs+=x;
					et1.setText("第" + n + "题" + "\n\t  " + str1);  // 题目内容
					et2.setText("第" + n + "题"+"   参考答案" + "\n\t  " + str2); //参考答案内容
					
				}
    				break;
    	}
        

    }

	// 在Activity生命周期内保存组件的状态
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if (null != savedInstanceState) {
			Toast.makeText(this, "正处于—保存和恢复Activity状态",
					Toast.LENGTH_SHORT).show();
		}
	}


	
	
}
