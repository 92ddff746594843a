/*
 * Shows the signed-in user's asked questions or received answers in one RecyclerView, switched by
 * two tabs, and downloads or opens the audio and PDF files attached to answers. onCreate reads the
 * stored user, sets fonts and night mode, then calls init(true). init picks getQuestion or
 * getAnsUpdate; each shows the spots dialog, enqueues a Retrofit call keyed by userId and then
 * either binds an adapter or shows a fallback message in txt_view. Click handlers put the chosen
 * item into fields on Comm before starting the next activity. Downloads go through DownloadCheck,
 * and the url and name fields carry the chosen file across a runtime permission request.
 */
package com.lanretia.legacyastrology.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.adapter.AnswerAdapter;
import com.lanretia.legacyastrology.adapter.QuestionAdapter;
import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.api.YesNoConfirm;
import com.lanretia.legacyastrology.dto.Answer2Dto;
import com.lanretia.legacyastrology.dto.QuestionDto;
import com.lanretia.legacyastrology.model.Answer;
import com.lanretia.legacyastrology.model.Answer2;
import com.lanretia.legacyastrology.model.Question;
import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.unit.Comm;
import com.lanretia.legacyastrology.unit.CommDialog;
import com.lanretia.legacyastrology.unit.Util;
import com.lanretia.legacyastrology.viewmodel.AnswerVM;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.zalvivan.mdetect.Rabbit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the listener for both adapters and for its own tab and back views; each adapter gets
 * this activity as its listener when it is bound.
 */
public class AnswerActivity extends AppCompatActivity implements AnswerAdapter.ListItemClickListener,
        AnswerAdapter.ListItemClickListener2,
        QuestionAdapter.ItemClickListener, View.OnClickListener {

    RecyclerView recy_data;
    AnswerVM vm;
    AlertDialog dialog;
    List<Answer> list = new ArrayList<>();
    /**
     * Replaced by showQuestion; onClick(int) indexes it with the adapter position, so it must stay
     * the same list the QuestionAdapter was built with.
     */
    List<Question> questionList = new ArrayList<>();
    /**
     * Replaced by shoDataUpdate; the onsound and onpdf callbacks index it with positions from the
     * AnswerAdapter bound to this same list.
     */
    List<Answer2> answer2List = new ArrayList<>();
    String userId;
    TextView txt_view, txt_type, txt_q;
    ImageView img_back;
    /**
     * url and name hold the file last chosen for download, so onRequestPermissionsResult can retry
     * DownloadCheck with them after the permission dialog.
     */
    private String url = "";
    private String name = "";

    private IApi api;
    /**
     * Matched in onRequestPermissionsResult to tell this storage request apart from any other
     * permission result.
     */
    private static final int PERMISSION_REQUEST_CODE = 201;
    /**
     * FontChange replaces this value in onCreate before any request runs, so getQuestion's
     * fallbacks show the font-specific string rather than this literal.
     */
    private String noQuestionAskText = "\u1019\u1031\u1038\u1019\u103c\u1014\u103a\u1038\u1011\u102c\u1038\u1001\u103c\u1004\u103a\u1038\u1019\u101b\u103e\u102d\u1015\u102b";

    /**
     * showBar keeps exactly one of these visible: bar1 for the questions tab, bar2 for the answers
     * tab.
     */
    View bar1, bar2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer);

        vm = new ViewModelProvider(this).get(AnswerVM.class);

        api = RetrofitClient.getInstance("https://www.astrology-app.example/API/").create(IApi.class);
        // Non-cancelable, so the user can't dismiss it while a list request runs. Each request
        // shows it, and both its success and failure callbacks dismiss it.
        dialog = new SpotsDialog.Builder().setContext(this).setCancelable(false).build();

        recy_data = findViewById(R.id.recy_answer);
        txt_view = findViewById(R.id.txt_view);
        txt_type = findViewById(R.id.txt_type);
        txt_type.setOnClickListener(this);
        txt_q = findViewById(R.id.txt_q);
        txt_q.setOnClickListener(this);
        img_back = findViewById(R.id.img_back);
        bar1 = findViewById(R.id.bar1);
        bar2 = findViewById(R.id.bar2);
        img_back.setOnClickListener(this);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(RecyclerView.VERTICAL);
        recy_data.setLayoutManager(llm);
        recy_data.setHasFixedSize(true);

        User user = Comm.ReadPrefUser(this);
        // Both list requests send the user id as their only key.
        userId = user.getId();

        // Must run before init, because getQuestion's fallbacks read noQuestionAskText, which
        // FontChange sets.
        FontChange();

        // setDefaultNightMode applies to every AppCompat activity in the process, not only this
        // one.
        LightAndNightMode();

        // The screen always opens on the questions tab.
        init(true);

    }

    /**
     * Set true when a question opens its edit screen and false on any answer action. onRestart
     * then reloads the tab the user left from.
     */
    boolean restartState = false;

    /**
     * Runs when the activity becomes visible again after being stopped, for example when a started
     * activity finishes, and refetches the tab chosen by restartState.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        init(restartState);
    }

    // true shows the asked questions, false shows the answers
    private void init(boolean state) {
        if (state) {
            getQuestion();
            showBar(0);
        } else {
            getAnsUpdate();
            showBar(1);
        }
    }

    /**
     * A null body, a null list or a network failure shows noQuestionAskText with the list hidden.
     * An empty but present list is handled in showQuestion.
     */
    private void getQuestion() {
        dialog.show();
        api.getquestions(userId).enqueue(new Callback<QuestionDto>() {
            @Override
            public void onResponse(Call<QuestionDto> call, Response<QuestionDto> response) {
                dialog.dismiss();

                // Retrofit leaves body() null for non-2xx responses, so an HTTP error shows the
                // empty message too.
                QuestionDto dto = response.body();
                if (dto == null || dto.getQuestionList() == null) {
                    recy_data.setVisibility(View.GONE);
                    txt_view.setText(noQuestionAskText);
                    txt_view.setVisibility(View.VISIBLE);
                } else {
                    showQuestion(response.body());
                }

            }

            @Override
            public void onFailure(Call<QuestionDto> call, Throwable t) {
                dialog.dismiss();
                recy_data.setVisibility(View.GONE);
                txt_view.setText(noQuestionAskText);
                txt_view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Follows the same pattern as getQuestion. The fallback text depends on the font flags: the
     * English text when Comm.isFontMMEE, the escaped string as-is when Comm.isZawUni, otherwise
     * that string passed through Rabbit.uni2zg. The same three-way choice repeats in onFailure and
     * in shoDataUpdate.
     */
    private void getAnsUpdate() {
        dialog.show();
        api.getAnsUpdate(userId).enqueue(new Callback<Answer2Dto>() {
            @Override
            public void onResponse(Call<Answer2Dto> call, Response<Answer2Dto> response) {
                dialog.dismiss();
                Answer2Dto dto = response.body();
                if (dto == null || dto.getAnswer2List() == null) {
                    recy_data.setVisibility(View.GONE);
                    if (Comm.isFontMMEE()) {
                        txt_view.setText("No answer yet.");
                    } else if (Comm.isZawUni()) {
                        txt_view.setText("\u1021\u1016\u103c\u1031\u1019\u101b\u103e\u102d\u101e\u1031\u1038\u1015\u102b");
                    } else {
                        txt_view.setText(Rabbit.uni2zg("\u1021\u1016\u103c\u1031\u1019\u101b\u103e\u102d\u101e\u1031\u1038\u1015\u102b"));
                    }
                    txt_view.setVisibility(View.VISIBLE);
                } else {
                    shoDataUpdate(response.body());
                }
            }

            @Override
            public void onFailure(Call<Answer2Dto> call, Throwable t) {
                dialog.dismiss();
                recy_data.setVisibility(View.GONE);
                if (Comm.isFontMMEE()) {
                    txt_view.setText("No answer yet.");
                } else if (Comm.isZawUni()) {
                    txt_view.setText("\u1021\u1016\u103c\u1031\u1019\u101b\u103e\u102d\u101e\u1031\u1038\u1015\u102b");
                } else {
                    txt_view.setText(Rabbit.uni2zg("\u1021\u1016\u103c\u1031\u1019\u101b\u103e\u102d\u101e\u1031\u1038\u1015\u102b"));
                }
                txt_view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Called only after getAnsUpdate has confirmed the list is non-null. Items show only when the
     * code is "0" and the list is non-empty; code "1" with items, or code "0" with an empty list,
     * both show the no-answer message.
     */
    private void shoDataUpdate(Answer2Dto dto) {
        if (dto.getCode().equals("0") && dto.getAnswer2List().size() > 0) {
            answer2List = dto.getAnswer2List();
            recy_data.setVisibility(View.VISIBLE);
            txt_view.setVisibility(View.GONE);
            AnswerAdapter adapter = new AnswerAdapter(this, answer2List);
            // Routes the sound and PDF taps in each row to onsoundOpen, onsoundDownload, onpdfOpen
            // and onpdfDownload here.
            adapter.setListener2(this);
            recy_data.setAdapter(adapter);
        } else {
            recy_data.setVisibility(View.GONE);
            if (Comm.isFontMMEE()) {
                txt_view.setText("No answer yet.");
            } else if (Comm.isZawUni()) {
                txt_view.setText("\u1021\u1016\u103c\u1031\u1019\u101b\u103e\u102d\u101e\u1031\u1038\u1015\u102b");
            } else {
                txt_view.setText(Rabbit.uni2zg("\u1021\u1016\u103c\u1031\u1019\u101b\u103e\u102d\u101e\u1031\u1038\u1015\u102b"));
            }
            txt_view.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Overriding finish gives every exit, including the back image, the reverse slide. The
     * transition has to be set after super.finish() to apply to this exit.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * pos 0 shows bar1; any other value, not just 1, shows bar2.
     */
    void showBar(int pos) {
        if (pos == 0) {
            bar1.setVisibility(View.VISIBLE);
            bar2.setVisibility(View.GONE);
        } else {
            bar2.setVisibility(View.VISIBLE);
            bar1.setVisibility(View.GONE);
        }
    }

    /**
     * Called only after getQuestion has confirmed the list is non-null. For an empty list the
     * English branch uses R.string.ansakedE directly; the other two branches use the literal
     * string rather than noQuestionAskText.
     */
    private void showQuestion(QuestionDto dto) {
        if (dto.getQuestionList().size() > 0) {
            questionList = dto.getQuestionList();
            recy_data.setVisibility(View.VISIBLE);
            txt_view.setVisibility(View.GONE);
            QuestionAdapter adapter = new QuestionAdapter(this, questionList);
            adapter.setListener(this);
            recy_data.setAdapter(adapter);
        } else {
            if (Comm.isFontMMEE()) {
                txt_view.setText(R.string.ansakedE);
            } else if (Comm.isZawUni()) {
                txt_view.setText("\u1019\u1031\u1038\u1019\u103c\u1014\u103a\u1038\u1011\u102c\u1038\u1001\u103c\u1004\u103a\u1038\u1019\u101b\u103e\u102d\u1015\u102b");
            } else {
                txt_view.setText(Rabbit.uni2zg("\u1019\u1031\u1038\u1019\u103c\u1014\u103a\u1038\u1011\u102c\u1038\u1001\u103c\u1004\u103a\u1038\u1019\u101b\u103e\u102d\u1015\u102b"));
            }

            recy_data.setVisibility(View.GONE);
            txt_view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Three label sets: isFontMMEE uses the E resources, isZawUni uses the M resources as-is, and
     * otherwise the M resources pass through Rabbit.uni2zg. The same Comm.getMmTypeFace() is
     * applied in all three cases.
     */
    private void FontChange() {
        if (Comm.isFontMMEE()) {
            txt_type.setText(R.string.answerE);
            noQuestionAskText = getString(R.string.ansakedE);
            txt_q.setText(R.string.questE);
        } else if (Comm.isZawUni()) {
            txt_type.setText(R.string.answerM);
            noQuestionAskText = getString(R.string.ansakedM);
            txt_q.setText(R.string.questM);
        } else {
            txt_type.setText(Rabbit.uni2zg(getString(R.string.answerM)));
            noQuestionAskText = Rabbit.uni2zg(getString(R.string.ansakedM));
            txt_q.setText(Rabbit.uni2zg(getString(R.string.questM)));
        }

        txt_type.setTypeface(Comm.getMmTypeFace());
        txt_view.setTypeface(Comm.getMmTypeFace());
        txt_q.setTypeface(Comm.getMmTypeFace());

    }

    public void LightAndNightMode() {
        if (Comm.CheckTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    @Override
    public void onAnswerAudioOpenClick(int position) {
        OpenAudio(list.get(position));
    }

    /**
     * Passes the answer to SongControlActivity through Comm.answer instead of an Intent extra. The
     * forward slide here mirrors the reverse slide in finish.
     */
    private void OpenAudio(Answer answer) {
        Comm.answer = answer;
        Intent intent = new Intent(this, SongControlActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void OpenAudio2(Answer2 answer2) {
        Comm.answer2 = answer2;
        Intent intent = new Intent(this, SongControlActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * A non-null PDF takes precedence. An item with filename "a1" and a PDF downloads its PDF URL
     * as "a1.pdf"; without a PDF it downloads the audio URL as "a1.mp3". Both values are stored in
     * fields first so a permission retry reuses them.
     */
    @Override
    public void onAnswerAudiodownloadClick(int position) {

        if (list.get(position).getPdf() == null) {
            url = list.get(position).getAudiodownload();
            name = list.get(position).getFilename() + ".mp3";
        } else {
            url = list.get(position).getPdf();
            name = list.get(position).getFilename() + ".pdf";
        }
        Comm.answer = list.get(position);

        DownloadCheck(url, name);
    }

    /**
     * With permission granted the download starts at once. Otherwise nothing downloads now; only a
     * grant in onRequestPermissionsResult restarts this check.
     */
    private void DownloadCheck(String url, String name) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            DownloadFile(url, name);
        } else {
            //run time permission check
            requestPermissionStore();
        }
    }

    /**
     * Reads this.url and this.name, which every caller has just set to the same values it passes
     * as parameters.
     */
    private void DownloadFile(String url, String name) {
        if (Comm.isNetwork(this)) {
            File file = Util.getDownloadDirPath(this);
            // Records the target path before the download starts, e.g. the download directory plus
            // "/a1.pdf".
            Comm.pdffile = new File(file + "/" + this.name);

            // Non-cancelable; only onDownloadComplete or onError dismisses it.
            final ProgressDialog pd = new ProgressDialog(this);
            pd.setMessage("Downloading...");
            pd.setCancelable(false);
            pd.show();

            PRDownloader
                    .download(this.url, file.getPath(), this.name)
                    .build()
                    .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                        @Override
                        public void onStartOrResume() {

                        }
                    })
                    .setOnPauseListener(new OnPauseListener() {
                        @Override
                        public void onPause() {

                        }
                    })
                    .setOnCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel() {

                        }
                    })
                    .setOnProgressListener(new OnProgressListener() {
                        @Override
                        public void onProgress(Progress progress) {
                            // The long multiply comes before the divide so small fractions aren't
                            // lost. 512 of 2048 bytes gives 51200 / 2048 = 25, whereas 512 / 2048
                            // * 100 would be 0. Integer division truncates, so 2047 of 2048 shows
                            // 99.
                            long per = progress.currentBytes * 100 / progress.totalBytes;
                            pd.setMessage("Download :" + per + " %");
                        }
                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            pd.dismiss();

                            // The extension is taken from the last dot, so "r7.pdf" gives ".pdf".
                            // Any other extension, ".mp3" included, goes to the sound dialog.
                            int index = AnswerActivity.this.name.lastIndexOf(".");
                            String extension = AnswerActivity.this.name.substring(index);
                            if (extension.equals(".pdf")) {
                                CommDialog.showConfirmDialog1(AnswerActivity.this, "Open PDF",
                                        AnswerActivity.this.name, new YesNoConfirm() {
                                            @Override
                                            public void onConfirmYes() {
                                                CommDialog.closeDialog();
                                                // Sets the same path again just before
                                                // BookPDFActivity starts, so the file just
                                                // downloaded is the one opened.
                                                Comm.pdffile = new File(file + "/" + AnswerActivity.this.name);
                                                startActivity(new Intent(AnswerActivity.this, BookPDFActivity.class));
                                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                            }

                                            @Override
                                            public void onConfirmNo() {
                                                CommDialog.closeDialog();
                                            }
                                        });

                            } else {
                                CommDialog.showConfirmDialog1(AnswerActivity.this, "Open Sound File",
                                        AnswerActivity.this.name, new YesNoConfirm() {
                                            @Override
                                            public void onConfirmYes() {
                                                CommDialog.closeDialog();

                                                // Comm.answer or Comm.answer2 was already set by the
                                                // click handler that started this download, before
                                                // DownloadCheck ran.
                                                startActivity(new Intent(AnswerActivity.this, SongControlActivity.class));
                                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                            }

                                            @Override
                                            public void onConfirmNo() {
                                                CommDialog.closeDialog();
                                            }
                                        });

                            }
                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            // On failure the dialog is dismissed and a toast shown; url and name
                            // stay set to the failed file.
                            pd.dismiss();
                            CommDialog.showToast(AnswerActivity.this, "\u1012\u1031\u102b\u1004\u103a\u1038\u101c\u102f\u1015\u103a \u1021\u1019\u103e\u102c\u1038 \u1016\u103c\u1005\u103a\u1014\u1031\u1015\u102b\u101e\u100a\u103a");
                        }
                    });

        } else {
            CommDialog.showToast(this, "No internet connection");
        }
    }

    /**
     * shouldShowRequestPermissionRationale returns true after an earlier denial, so an explanation
     * dialog comes first. Ok repeats the system request; Cancel leaves the download undone.
     */
    private void requestPermissionStore() {

        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            new AlertDialog.Builder(this)
                    .setTitle("Permission needed")
                    .setMessage("This permission is needed because of this and that")
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            ActivityCompat.requestPermissions(AnswerActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                    .create().show();
        } else {
            ActivityCompat.requestPermissions(this, new
                    String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Only one permission is requested, so only grantResults[0] is checked; an empty array, as on
     * a cancelled request, counts as denied. On a grant the stored url and name go back through
     * DownloadCheck, which re-checks the permission and then downloads.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                DownloadCheck(url, name);

            } else {
                Toast.makeText(this, "Permission DENIED", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Both tab handlers hide the list and the message before loading, so the other tab's content
     * doesn't show while the request runs.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_q:
                recy_data.setVisibility(View.GONE);
                txt_view.setVisibility(View.GONE);
                init(true);
                break;
            case R.id.txt_type:
                recy_data.setVisibility(View.GONE);
                txt_view.setVisibility(View.GONE);
                init(false);
                break;
        }
    }

    /**
     * Puts the tapped question in Comm.question and its type in Comm.checkQ, then opens the
     * matching edit screen. restartState is set so returning reloads the questions tab. Company
     * and Business share QuestionForBusinessActivity, told apart by the businessType extra, 1 or
     * 0. A type matching no case still sets Comm.question but opens nothing.
     */
    @Override
    public void onClick(int position) {
        Comm.question = questionList.get(position);
        switch (Comm.question.getType()) {
            case "Sectors":
                Comm.checkQ = "Sectors";
                startActivity(new Intent(AnswerActivity.this, SectorQuestionActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                restartState = true;
                break;
            case "Baby":
                Comm.checkQ = "Baby";
                startActivity(new Intent(AnswerActivity.this, QuestionForBabyActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                restartState = true;
                break;
            case "Baby_BirthDate":
                Comm.checkQ = "Baby_BirthDate";
                startActivity(new Intent(AnswerActivity.this, QuestionForBabyBirthDateActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                restartState = true;
                break;
            case "Company": {
                Comm.checkQ = "Company";
                Intent intent = new Intent(AnswerActivity.this, QuestionForBusinessActivity.class);
                intent.putExtra("businessType", 1);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                restartState = true;
            }
            break;
            case "Business": {
                Comm.checkQ = "Business";
                Intent intent = new Intent(AnswerActivity.this, QuestionForBusinessActivity.class);
                intent.putExtra("businessType", 0);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                restartState = true;
            }
            break;
        }
    }

    /**
     * Clearing restartState makes the return from the player reload the answers tab.
     */
    @Override
    public void onsoundOpen(int position) {
        restartState = false;
        OpenAudio2(answer2List.get(position));
    }

    /**
     * The name joins filename, a dot and extension: "r7" with "mp3" gives "r7.mp3", which the
     * completion handler sends to the sound dialog because it isn't ".pdf".
     */
    @Override
    public void onsoundDownload(int position) {
        restartState = false;
        url = answer2List.get(position).getAudio().getAudiodown();
        name = answer2List.get(position).getAudio().getFilename() + "." +
                answer2List.get(position).getAudio().getExtension();
        Comm.answer2 = answer2List.get(position);

        DownloadCheck(url, name);
    }

    /**
     * Opens only when the PDF field is non-empty. The path goes to PDFActivity as the "PATH"
     * extra, unlike downloaded PDFs, which reach BookPDFActivity through Comm.pdffile.
     */
    @Override
    public void onpdfOpen(final int position) {
        restartState = false;
        if (!answer2List.get(position).getPdf().getPdffile().isEmpty()) {
            CommDialog.showConfirmDialog1(AnswerActivity.this, "Open PDF",
                    answer2List.get(position).getPdf().getFilename(), new YesNoConfirm() {
                        @Override
                        public void onConfirmYes() {
                            CommDialog.closeDialog();
                            Intent intent = new Intent(AnswerActivity.this, PDFActivity.class);
                            intent.putExtra("PATH", answer2List.get(position).getPdf().getPdffile().toString());
                            startActivity(intent);
                        }

                        @Override
                        public void onConfirmNo() {
                            CommDialog.closeDialog();
                        }
                    });

        }

    }

    /**
     * The name always ends in ".pdf", so a finished download offers the Open PDF dialog.
     */
    @Override
    public void onpdfDownload(int position) {
        restartState = false;
        url = answer2List.get(position).getPdf().getPdfdownload();
        name = answer2List.get(position).getPdf().getFilename() + ".pdf";
        Log.d("TAG", "onpdfDownload: " + url + "   " + name);
        DownloadCheck(url, name);
    }
}
