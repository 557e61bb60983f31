package slpt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.TextView;

import com.example.slpt.R;

import java.util.Calendar;

/**
 * Shows a result card built from the extras data1 to data4 and data18, plus today's date.
 * textView4_26 forwards the same five extras to CardActivity2.
 */
public class CardActivity extends Activity{
	private TextView textView4_20,textView4_21,textView4_22,textView4_23,textView4_24,textView4_25,textView4_26,textView4_27;
	private int y,m,d;
	private String str1,str2,str3,str4,str18;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_card);
		textView4_20=(TextView)findViewById(R.id.textView4_20);
		textView4_21=(TextView)findViewById(R.id.textView4_21);
		textView4_22=(TextView)findViewById(R.id.textView4_22);
		textView4_23=(TextView)findViewById(R.id.textView4_23);
		textView4_24=(TextView)findViewById(R.id.textView4_24);
		textView4_25=(TextView)findViewById(R.id.textView4_25);
		textView4_26=(TextView)findViewById(R.id.textView4_26);
		textView4_27=(TextView)findViewById(R.id.textView4_27);
		
		// str1 to str18 are assigned later in onCreate, before any click can arrive, so this
		// forwards the values read from the incoming intent.
		textView4_26.setOnClickListener(new  OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent intent1=new Intent();
	    		intent1.setClass(CardActivity.this, CardActivity2.class);//指定参数 data1 data2 data3 data4 data18
	    		intent1.putExtra("data1", str1);
	    		intent1.putExtra("data2", str2);
	    		intent1.putExtra("data3", str3);
	    		intent1.putExtra("data4", str4);
	    		intent1.putExtra("data18", str18);
			startActivity(intent1);}
			
		});
		textView4_27.setOnClickListener(new  OnClickListener(){

			@Override
			public void onClick(View v) {
				finish();
			}
			
		});
	    
	    //开始 读出intent的数据，并填到文本框中
	    Bundle bundle1=getIntent().getExtras();
	    //textview中写入成绩
	    str1=bundle1.getString("data1");
	    textView4_21.setText(str1);
	    str2=bundle1.getString("data2");
	    textView4_22.setText(str2);
	    str3=bundle1.getString("data3");
	    textView4_23.setText(str3);
	    str4=bundle1.getString("data4");
	    textView4_24.setText(str4);
	    str18=bundle1.getString("data18");
	    // data18 is shown in parentheses, e.g. "abc" becomes "(abc)"; a missing key shows
	    // "(null)".
	    textView4_20.setText("("+str18+")");

	    //获取系统日期并填到文本框中
	    final Calendar c=Calendar.getInstance();
		y=c.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, so January reads 0 and is shown as 1.
		m=c.get(Calendar.MONTH)+1;
		d=c.get(Calendar.DAY_OF_MONTH);
		// No zero padding: month 3, day 5 shows as 3月5日.
		textView4_25.setText(y+"年"+m+"月"+d+"日");

	}
	

}
