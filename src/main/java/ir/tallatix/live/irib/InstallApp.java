package ir.tallatix.live.irib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import ir.tallatix.utils.Util;

/**
 * Opened by QualityActivity when no suitable video player is installed; each button opens one
 * player's store page.
 */
public class InstallApp extends Activity  implements View.OnClickListener
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Window features must be requested before any content is set, so this comes ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.install);
		
		TextView TV=findViewById(R.id.text);
		TV.setText(Util.getString(this, "برای مشاهده شبکه ها یکی از پخش کننده های زیر را نصب کنید"));
		
		Button btnMx=findViewById(R.id.mx);
		btnMx.setOnClickListener(this);
		btnMx.setText(Util.getString(this, "ام ایکس پلیر"));
		
		Button btnVPlayer=findViewById(R.id.vplayer);
		btnVPlayer.setOnClickListener(this);
		btnVPlayer.setText(Util.getString(this, "وی پلیر"));
		
		Button btnDaroon=findViewById(R.id.daroon);
		btnDaroon.setOnClickListener(this);
		btnDaroon.setText(Util.getString(this, "درون پلیر"));
	}
	
	@Override
	public void onClick(View v){
		int id=v.getId();
		// Starts as the first player's package, so R.id.mx, and any id other than the two checked
		// below, opens that page.
		String PKG="com.mxtech.videoplayer.ad";
		if(id==R.id.vplayer){
			PKG="me.abitno.vplayer.t";
		} else if(id==R.id.daroon){
			PKG="com.daroonplayer.dsplayer";
		}
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("market://details?id="+PKG));
		startActivity(i);
	}
}
