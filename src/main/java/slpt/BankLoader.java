package slpt;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads a question bank from assets: line k becomes row k, column 0 its number, and the
 * tab-separated fields columns 1, 2, ...
 */
public class BankLoader {
	public static int load(Context context, String name, String[][] bank) {
		int k = 0;
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(context
					.getAssets().open(name), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				k++;
				bank[k][0] = String.valueOf(k);// 题号
				String[] fields = line.split("\t");
				System.arraycopy(fields, 0, bank[k], 1, fields.length);
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return k;
	}
}
