package slpt;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.TextView;

import com.example.slpt.R;

/**
 * Second result card. Shows the same score extras with labels and mails them together with the
 * name, student number and recipient typed into textView4_25 to textView4_27.
 */
public class CardActivity2 extends  Activity{
	private TextView textView4_20,textView4_21,textView4_22,textView4_23,textView4_24,textView4_25,textView4_26,textView4_27
	                          ,textView4_28;
	private int y,m,d;
	private String str1,str2,str3,str4,str18,str5,str6,str7;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_card2);
		textView4_20=(TextView)findViewById(R.id.textView4_20);
		textView4_21=(TextView)findViewById(R.id.textView4_21);
		textView4_22=(TextView)findViewById(R.id.textView4_22);
		textView4_23=(TextView)findViewById(R.id.textView4_23);
		textView4_24=(TextView)findViewById(R.id.textView4_24);
		textView4_25=(TextView)findViewById(R.id.textView4_25);
		textView4_26=(TextView)findViewById(R.id.textView4_26);
		textView4_27=(TextView)findViewById(R.id.textView4_27);
		textView4_28=(TextView)findViewById(R.id.textView4_28);
				//开始 读出intent的数据，并填到文本框中
	    Bundle bundle1=getIntent().getExtras();
	    //textview中写入成绩
	    str1=bundle1.getString("data1");
	    textView4_21.setText("得        分："+str1);
	    str2=bundle1.getString("data2");
	    textView4_22.setText("正  确  率："+str2);
	    str3=bundle1.getString("data3");
	    textView4_23.setText("答  题  数："+str3);
	    str4=bundle1.getString("data4");
	    textView4_24.setText("答题用时："+str4);
	    str18=bundle1.getString("data18");
	    textView4_20.setText(str18);
	    
		//提交
		textView4_28.setOnClickListener(new  OnClickListener(){
			@Override
			public void onClick(View v) {
				//获取填写的姓名和学号以及要发送的邮件地址
				str5=textView4_25.getText().toString();
				str6=textView4_26.getText().toString();
				str7=textView4_27.getText().toString();
				Intent data=new Intent(Intent.ACTION_SENDTO);
				// The recipient is whatever textView4_27 holds. data18 serves as both the subject
				// and the card title.
				data.setData(Uri.parse("mailto:" + str7));
				data.putExtra(Intent.EXTRA_SUBJECT,str18);
				// One field per line, in the same order as the card.
				data.putExtra(Intent.EXTRA_TEXT, "姓      名："+str5+"\n"
						+"学      号："+str6+"\n"
						+"得      分："+str1+"\n"
						+"正 确 率："+str2+"\n"
						+"答 题 数："+str3+"\n"
						+"答题用时："+str4);
				startActivity(data);
			}			
		});

	}
}
