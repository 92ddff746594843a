/*
 * Lists the subscriptions held in a SubscribedInfo, passed as the "SubscribedInfo" serializable
 * extra, in two ListViews: one for day subscriptions and one for zodiac subscriptions. A list with
 * no entries hides its label instead. Both row adapters receive this activity as the
 * ItemListListener, whose itemName(mode, position) looks up that entry's SubID and fetches its
 * content from the client built by RetrofitClient.getInstanceMPT. A non-null response body opens
 * GetDailySubscription with the fetched SubscribeDaily. init must run before initView, because the
 * show methods hide labels that init finds.
 */
package com.lanretia.legacyastrology.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.ItemListListener;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.model.DaySubscribe;
import com.lanretia.legacyastrology.model.SubscribeDaily;
import com.lanretia.legacyastrology.model.SubscribedInfo;
import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.model.ZodiacSubScribe;
import com.lanretia.legacyastrology.unit.Comm;
import com.lanretia.legacyastrology.unit.CommDialog;
import com.lanretia.legacyastrology.unit.UIUtilities;
import com.lanretia.legacyastrology.viewmodel.SubscribeVM;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import me.zalvivan.mdetect.Rabbit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class GetSubActivityMPT extends AppCompatActivity implements View.OnClickListener, ItemListListener {

    TextView txt_name,txt_start,txt_end,txt_month;
    ListView zodiacListView, dayListView;
    /**
     * Adapters for the two lists; each is created only when its list has entries.
     */
    ArrayAdapter<String> dayListViewAdapter, zodiacListViewAdapter;

    ImageView img_back;

    AlertDialog dialog;
    SubscribeVM subscribeVM;
    /**
     * Shared source for both lists and for itemName, whose position indexes into its getDay or
     * getZodiac list.
     */
    SubscribedInfo subscribedInfo;
    String Name;

    TextView lbl_zodiac,lbl_dayName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_sub);
        // Not cancelable; it is dismissed when a content request answers with a response.
        dialog = new SpotsDialog.Builder().setContext(this)
                .setCancelable(false).build();

        // The extra must be present, because both show methods dereference this value.
        subscribedInfo = (SubscribedInfo) getIntent().getSerializableExtra("SubscribedInfo");
        init();
        initView();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void initView() {
        User user=Comm.ReadPrefUser(this);
        Log.d("TAG", "initView: "+user.getId());
        // The dividers are set to zero height so rows follow each other without separators.
        dayListView = findViewById(R.id.list_sub_day);
        dayListView.setDividerHeight(0);

        zodiacListView = findViewById(R.id.list_sub_zodiac);
        zodiacListView.setDividerHeight(0);

        // The day list is filled first and the zodiac list second; each depends only on its own
        // part of subscribedInfo.
        showDataDaily(subscribedInfo);
        showDataHoro(subscribedInfo);



    }

    private void showDataHoro(SubscribedInfo subscribedInfo) {
        // A null list and an empty list both hide lbl_zodiac and leave the zodiac ListView without
        // an adapter.
        if (subscribedInfo.getZodiac()!=null && subscribedInfo.getZodiac().size()>0)
        {
            // Names are added in the same order as getZodiac, so index i in listItems and in the
            // model list refers to the same subscription.
            ArrayList<String> listItems = new ArrayList<String>();

            for (ZodiacSubScribe item : subscribedInfo.getZodiac())
            {
                listItems.add(item.getName());
            }
            // This cast requires getZodiac to return an ArrayList at runtime; any other List type
            // throws ClassCastException.
            zodiacListViewAdapter = new SubscriptionArrayZodiacAdaptor(this, (ArrayList<ZodiacSubScribe>) subscribedInfo.getZodiac(),listItems, this);
            zodiacListView.setAdapter(zodiacListViewAdapter);

            // Runs after setAdapter so the helper receives the ListView with its new adapter
            // already attached.
            UIUtilities.setListViewHeightBasedOnItems(zodiacListView);

            // Night mode is re-applied here only when the zodiac list has entries.
            LightAndNightMode();

        }
       else
        {
            lbl_zodiac.setVisibility(View.GONE);
        }

    }

    private void showDataDaily(SubscribedInfo subscribedInfo) {
        // A null or empty day list hides lbl_dayName and leaves the day ListView without an
        // adapter.
        if (subscribedInfo.getDay()!=null && subscribedInfo.getDay().size()>0)
        {
            ArrayList<String> listItems = new ArrayList<String>();

            for (DaySubscribe item : subscribedInfo.getDay())
            {
                listItems.add(item.getName());
            }
            // This cast has the same ArrayList requirement as the zodiac path.
            dayListViewAdapter = new SubscriptionArrayDayAdaptor(this, (ArrayList<DaySubscribe>) subscribedInfo.getDay(), listItems, this);
            dayListView.setAdapter(dayListViewAdapter);

            UIUtilities.setListViewHeightBasedOnItems(dayListView);
        }
       else
        {
            lbl_dayName.setVisibility(View.GONE);
        }

    }

    @Override
    public void itemName(String mode, int position) {
        // The API object is built from the MPT client each time an item is chosen.
        Retrofit mRetrofit = RetrofitClient.getInstanceMPT("https://www.app-backend.example/API/MPT/");
        IApi mApi = mRetrofit.create( IApi.class );
        if ("Day".equals(mode)) {

            // The request sends the entry's SubID with Comm.book_language; enqueue runs it off the
            // main thread, and Retrofit on Android delivers the callbacks on the main thread.
            mApi.getSubScribedContent(subscribedInfo.getDay().get(position).getSubID(), Comm.book_language).enqueue(new Callback<SubscribeDaily>() {
                @Override
                public void onResponse(Call<SubscribeDaily> call, Response<SubscribeDaily> response) {
                    // The dialog is dismissed before the body is checked; a null body, as Retrofit
                    // returns for non-2xx responses, leads to no navigation.
                    dialog.dismiss();
                    if (response.body() != null) {
                        RSubscriptionList(response.body());
                    }

                }

                @Override
                public void onFailure(Call<SubscribeDaily> call, Throwable t) {
                    // A network or conversion failure only shows a toast.
                    CommDialog.showToast(GetSubActivityMPT.this, "Connection Fail");
                }
            });
        }else
        {
            // Same request as the day branch, keyed by the zodiac entry's SubID.
            mApi.getSubScribedContent(subscribedInfo.getZodiac().get(position).getSubID(),Comm.book_language ).enqueue(new Callback<SubscribeDaily>() {
                @Override
                public void onResponse(Call<SubscribeDaily> call, Response<SubscribeDaily> response) {
                    dialog.dismiss();
                    if (response.body() != null) {
                        RSubscriptionList(response.body());
                    }

                }

                @Override
                public void onFailure(Call<SubscribeDaily> call, Throwable t) {
                    CommDialog.showToast(GetSubActivityMPT.this, "Connection Fail");
                }
            });
        }



    }

    /**
     * The SubscribeDaily is put into the Intent as an extra, so it must be Serializable or
     * Parcelable; the slide animations mirror the ones in finish.
     */
    public void RSubscriptionList (SubscribeDaily subscribeDaily){
        Intent intent=new Intent(this, GetDailySubscription.class);
        intent.putExtra("SubscribeDaily",subscribeDaily);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void init() {
        txt_name=findViewById(R.id.txt_name);

        txt_start=findViewById(R.id.txt_start);
        txt_end=findViewById(R.id.txt_end);

        img_back=findViewById(R.id.img_back);
        img_back.setOnClickListener(this);


        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lbl_dayName=findViewById(R.id.lbl_dayname);
        lbl_zodiac=findViewById(R.id.lbl_zodiac);


        LightAndNightMode();

        ChangeFont();
    }

    private void ChangeFont() {

        // This picks the texts for the title and both labels; afterwards only the two labels get
        // the Comm typeface, not txt_name.
        if (Comm.isFontMMEE()) {
            txt_name.setText(R.string.serviceSubscribeE);
            lbl_dayName.setText(R.string.serviceSubscribeDayNameE);
            lbl_zodiac.setText(R.string.serviceSubscribeZodiacNameE);

        } else if (Comm.isZawUni()) {
            txt_name.setText(R.string.serviceSubscribeM);
            lbl_dayName.setText(R.string.serviceSubscribeDayNameM);
            lbl_zodiac.setText(R.string.serviceSubscribeZodiacNameM);
        } else {
            txt_name.setText(Rabbit.uni2zg(getString(R.string.serviceSubscribeM)));
            lbl_dayName.setText(Rabbit.uni2zg(getString(R.string.serviceSubscribeDayNameM)));
            lbl_zodiac.setText(Rabbit.uni2zg(getString(R.string.serviceSubscribeZodiacNameM)));
        }

        lbl_dayName.setTypeface(Comm.getMmTypeFace());
        lbl_zodiac.setTypeface(Comm.getMmTypeFace());
    }

    public void LightAndNightMode() {
        // A true result from Comm.CheckTheme selects night mode; setDefaultNightMode applies to
        // the whole app.
        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    @Override
    public void onClick(View v) {
        // img_back is the only view registered with this listener.
        switch (v.getId())
        {
            case R.id.img_back:
                finish();
                break;

        }
    }
}
