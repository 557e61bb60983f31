package slpt;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.slpt.R;

/**
 * Shows one question's text, taken from the "data" extra, in EditText1. Tapping the red-tinted
 * image closes the screen.
 */
public class MagniActivity extends Activity{
	private EditText EditText1;
	private ImageView imageView1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_magni);
		EditText1=(EditText)findViewById(R.id.EditText1);
		//获取二级浮动窗口得到的试题信息，显示在本层文本框
		Bundle bundle1=getIntent().getExtras();
		// A missing "data" key gives null here.
		String m1=bundle1.getString("data");
		EditText1.setText(m1);
		//点击关闭
		imageView1=(ImageView)findViewById(R.id.imageView1);
		imageView1.setColorFilter(Color.RED);
		imageView1.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				finish();
			}
			
		});
	}
}
