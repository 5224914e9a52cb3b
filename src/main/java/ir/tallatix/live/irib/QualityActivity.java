/*
 * Shows one channel's name and icon with up to four stream buttons, each backed by a URL extra,
 * and hands the chosen URL to an external player through an ACTION_VIEW intent. onClick picks the
 * URL and checks that a suitable player package is installed, and opens InstallApp when none is.
 * When the player returns, onActivityResult asks a yes/no question and, on a second confirmation,
 * finishes with result code 10000.
 */
package ir.tallatix.live.irib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ir.tallatix.utils.Util;

public class QualityActivity extends Activity  implements View.OnClickListener
{
	/**
	 * Channel name, channel id and the four URLs behind the low, mid, high and mms buttons, all
	 * filled from intent extras in onCreate.
	 */
	private String name="";
	private String ch_id="";
	private String q1="";
	private String q2="";
	private String q3="";
	private String q4="";

	@Override
	public void onBackPressed() {
	  super.onBackPressed();
	  overridePendingTransition(R.anim.push_top_in, R.anim.push_top_out);
	}

	@Override
	public void startActivity(Intent intent) {
	  super.startActivity(intent);
	  // This also covers InstallApp launched from onClick, so every start from here uses the push
	  // animation pair.
	  overridePendingTransition(R.anim.push_top_in, R.anim.push_top_out);
	}

	@Override
	public void finish() {
	  super.finish();
	  overridePendingTransition(R.anim.push_top_in, R.anim.push_top_out);
	}

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Must run before super.onCreate and setContentView, since Android rejects window features
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quality);
        
        // Width fills the screen while height wraps the layout, so the window is only as tall as
        // its content.
        getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        name=getIntent().getExtras().getString("name");
        ch_id=getIntent().getExtras().getString("ch_id");
        q1=getIntent().getExtras().getString("q1");
        q2=getIntent().getExtras().getString("q2");
        q3=getIntent().getExtras().getString("q3");
        q4=getIntent().getExtras().getString("q4");
        
        // A button is hidden when its URL is blank after trimming; each q extra must be non-null
        // because trim() is called on it.
        Button btnHigh=findViewById(R.id.high);
		btnHigh.setOnClickListener(this);
		btnHigh.setText(Util.getString(this, "کیفیت بالا"));
		if(q3.trim().equals("")){
			btnHigh.setVisibility(View.GONE);
		}
		
		Button btnMid=findViewById(R.id.mid);
		btnMid.setOnClickListener(this);
		btnMid.setText(Util.getString(this, "کیفیت متوسط"));
		if(q2.trim().equals("")){
			btnMid.setVisibility(View.GONE);
		}
		
		Button btnLow=findViewById(R.id.low);
		btnLow.setOnClickListener(this);
		btnLow.setText(Util.getString(this, "کیفیت پائین"));
		if(q1.trim().equals("")){
			btnLow.setVisibility(View.GONE);
		}
		
		Button btnMms=findViewById(R.id.mms);
		btnMms.setOnClickListener(this);
		btnMms.setText(Util.getString(this, "کیفیت ثابت"));
		if(q4.trim().equals("")){
			btnMms.setVisibility(View.GONE);
		}
		
		ImageView IV=findViewById(R.id.ch_img);
		IV.setImageResource(Util.getChannelIcon(this, ch_id));
		TextView TV=findViewById(R.id.ch_name);
		TV.setText(Util.getString(this, name));
    }
    
	/**
	 * getApplicationInfo throws NameNotFoundException for a package that is not installed, which
	 * leaves status false.
	 */
	public boolean checkApp(String pkgname)
    {
        boolean status=false;
        try {
            this.getPackageManager().getApplicationInfo(pkgname, 0);
            status=true;
        } catch (PackageManager.NameNotFoundException e) {}
        return status;
    }
	
	/**
	 * True when any of three player packages is installed; the non-short-circuit | runs all three
	 * lookups.
	 */
	public boolean checkRTMP(){
		boolean MX=checkApp("com.mxtech.videoplayer.ad"); 
        boolean MXPro=checkApp("com.mxtech.videoplayer.pro");
        boolean vPlayer=checkApp("me.abitno.vplayer.t");
        return MX | MXPro | vPlayer;
	}
	
	/**
	 * Used for the mms URL; accepts the same three packages plus two more.
	 */
	public boolean checkMMS(){
		boolean MX=checkApp("com.mxtech.videoplayer.ad"); 
        boolean MXPro=checkApp("com.mxtech.videoplayer.pro");
        boolean vPlayer=checkApp("me.abitno.vplayer.t");
        boolean Daroon1=checkApp("com.daroonplayer.dsplayer");
        boolean Daroon2=checkApp("com.daroonsoft.player");
        return MX | MXPro | vPlayer | Daroon1 | Daroon2;
	}

	@Override
	public void onClick(View v){
		int id=v.getId();
		// Low, mid and high keep RTMP true and use the three-package check; only mms clears it, so
		// tapping mms sends q4 through checkMMS.
		boolean RTMP=true;
		String HREF="";
		if(id==R.id.low){
			HREF=q1;
		} else if(id==R.id.mid){
			HREF=q2;
		} else if(id==R.id.high){
			HREF=q3;
		} else if(id==R.id.mms){
			HREF=q4;
			RTMP=false;
		}
		
		
		if((RTMP && checkRTMP()) || (!RTMP && checkMMS()) ){
			Intent i = new Intent(Intent.ACTION_VIEW);
	        i.setData(Uri.parse(HREF));
			try {
				// Request code 1000 routes the player's return to onActivityResult; if no app
				// accepts the URL, this screen closes and InstallApp opens.
				startActivityForResult(i,1000);
	        } catch (android.content.ActivityNotFoundException anfe) {
	        	finish();
	        	Intent is=new Intent(this,InstallApp.class);
	        	startActivity(is);
	        }
		}else{
			finish();
        	Intent i=new Intent(this,InstallApp.class);
        	startActivity(i);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	        // Runs for any request and result code; the positive button only dismisses, the
	        // negative one opens a second dialog.
	        new AlertDialog.Builder(this)
	        .setIcon(android.R.drawable.ic_dialog_alert)
	         .setTitle(Util.getString(this, "سوال ؟"))
	         .setMessage(Util.getString(this,"آیا توانستید شبکه مورد نظرتان را مشاهده کنید ؟"))
	         .setPositiveButton(Util.getString(this,"بله"), null)
	         .setNegativeButton(Util.getString(this,"خیر"), 
	         new DialogInterface.OnClickListener(){
	        	 public void onClick(DialogInterface dialog,int which){
	        		 new AlertDialog.Builder(QualityActivity.this)
	        				.setIcon(android.R.drawable.ic_dialog_alert)
	        				 .setTitle(Util.getString(QualityActivity.this, "بروزرسانی"))
	        				 .setMessage(Util.getString(QualityActivity.this,"آیا آماده بروزرسانی سرورهای کانال ها هستید ؟"))
	        				 .setPositiveButton(Util.getString(QualityActivity.this,"بله"), new DialogInterface.OnClickListener(){
	        		        	 public void onClick(DialogInterface dialog,int which){
	        		        		 // The caller receives 10000 only when the second dialog is
	        		        		 // confirmed; declining it leaves this screen open.
	        		        		 setResult(10000);
	        		        		 finish();
	        		        	 }
	        		         })
	        				 .setNegativeButton(Util.getString(QualityActivity.this,"خیر"), null)
	        				 .show();
	        	 }
	         })
	         .show();
		}
}
