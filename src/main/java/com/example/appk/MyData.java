/*
 * Copies the bundled dictionary.db asset into app-private file storage once. getDataPath gives the
 * absolute path of that copy, which the activities pass to openOrCreateDatabase. Because of this,
 * copy has to run before the first query.
 */
package com.example.appk;

import android.content.Context;
import android.widget.Toast;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

public class MyData {
	public static void copy(Context context) {
		File file = context.getFileStreamPath("dictionary.db");
		// 如果文件不存在或文件长度小于等于0的时候，要重新拷贝
		if (!file.exists() || file.length() <= 0) {
			try {

				DataInputStream dis = new DataInputStream(context.getAssets()
						.open("dictionary.db"));
				DataOutputStream dos = new DataOutputStream(
						context.openFileOutput("dictionary.db",
								Context.MODE_PRIVATE));
				int length = -1;
				// The buffer holds 7 KB per read. The count that read returns limits each write,
				// so the last, shorter chunk adds no stale bytes.
				byte[] buffer = new byte[7 * 1024];

				while ((length = dis.read(buffer)) != -1) {
					dos.write(buffer, 0, length);
				}
				dos.close();
				dis.close();
			} catch (IOException e) {
				e.printStackTrace();
				// A part copy is not kept, so the next start copies again.
				file.delete();
				Toast.makeText(context, "拷贝数据库发生问题了", Toast.LENGTH_LONG).show();
			}
		}
	}

	public static String getDataPath(Context context) {
		return context.getFileStreamPath("dictionary.db").getAbsolutePath();
	}

}
