/*
 * Screen with two horizontal lists fed from Firebase Realtime Database. Greeting cards come from
 * Eid/Data, and each card's share button renders its photo view to a JPEG in the cache and sends
 * it through a FileProvider URI. App entries come from Ruqyah/Apps, and tapping one opens its URL.
 * onCreate builds both adapters and requests banner, native and interstitial ads. onStart starts
 * the adapters listening and onDestroy stops them, so the adapters must exist before onStart. A
 * shimmer placeholder covers the card list until the first data callback.
 */
package com.solvenex.soft.eidmubarak;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenex.soft.eidmubarak.mAdapter.MyHolderPlay;
import com.solvenex.soft.eidmubarak.mData.PlayStore;
import com.solvenex.soft.eidmubarak.mData.PlayStoreApp;
import com.solvenex.soft.eidmubarak.mUtil.AdsManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class EidActivity extends AppCompatActivity {

    private LinearLayoutManager linearLayoutManager;
    /**
     * Root reference; eidWall and initApp each reassign it to the same root.
     */
    private DatabaseReference mDatabaseReference;

    private RecyclerView mRecyclerView;
    /**
     * Raw-typed adapter for the Eid/Data cards, created in eidWall and read by onStart and
     * onDestroy.
     */
    private FirebaseRecyclerAdapter fAdapter;
    private LinearLayoutManager lm_app;
    private RecyclerView mRecyclerView_app;
    /**
     * Hidden by fAdapter's onDataChanged; nothing else hides it.
     */
    private ShimmerFrameLayout mShimmerViewContainer;


    private AdView mAdView;

    /**
     * Runs the default back handling, then starts MainActivity and asks AdsManager to show an
     * interstitial. finish() keeps this screen from staying under MainActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(EidActivity.this, MainActivity.class));
        AdsManager.showInterstitialAds(EidActivity.this);

        finish();
    }

    /**
     * The shimmer field is read inside fAdapter's onDataChanged, so it is looked up before eidWall
     * builds that adapter. Both adapters must be set before onStart calls startListening.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eid);
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
        eidWall();
        initApp();
        // Paired with the showInterstitialAds call in onBackPressed.
        AdsManager.loadInterstitialAds(EidActivity.this);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest2);
        // The native ad unit id comes from the native_ads string. The template is made visible
        // only once an ad arrives.
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.native_ads))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    // OnLoadedListener implementation.
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        TemplateView template = findViewById(R.id.my_template);
                        template.setVisibility(View.VISIBLE);
                        template.setNativeAd(nativeAd);
                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }



    /**
     * Builds the card list: a horizontal RecyclerView bound to the Eid/Data node, with one
     * PlayStoreApp per child.
     */
    private void eidWall() {
        mDatabaseReference = FirebaseDatabase.getInstance().getReference();
        // keepSynced is applied to the database root, not just Eid/Data, so it covers the whole
        // tree.
        mDatabaseReference.keepSynced(true);
        // A slash path in child() addresses the nested node Data under Eid.
        DatabaseReference DataRef = FirebaseDatabase.getInstance().getReference().child("Eid/Data");

        mRecyclerView = findViewById(R.id.rec_playSroreApp);
        // Not reversed, so items run in query order from the start edge.
        linearLayoutManager = new LinearLayoutManager(EidActivity.this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        FirebaseRecyclerOptions<PlayStoreApp> options = new FirebaseRecyclerOptions.Builder<PlayStoreApp>()
                .setQuery(DataRef, PlayStoreApp.class)
                .build();
        fAdapter = new FirebaseRecyclerAdapter<PlayStoreApp, MyHolderPlay>(options) {


            @Override
            public void onDataChanged() {
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);

            }

            // An error does not hide the shimmer, because only onDataChanged does.
            @Override
            public void onError(DatabaseError e) {

            }

            @Override
            protected void onBindViewHolder(MyHolderPlay holder, int position, PlayStoreApp model) {
                holder.txt.setText(model.getName());
                holder.txt_eid.setText(model.getEid());

                // Glide is bound to the application rather than this activity. It shows the
                // loading drawable while fetching and the launcher icon on failure, and
                // DiskCacheStrategy.ALL caches both the source and the cropped result.
                Glide.with(getApplication())
                        .load(model.getImg())
                        .centerCrop().placeholder(R.drawable.loading)
                        .error(R.mipmap.ic_launcher)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.imageView);
                holder.extFab_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {

                            // Snapshot of holder.photo at its laid-out size. A width or height of
                            // 0 makes createBitmap throw, and the outer catch prints that.
                            Bitmap bitmap = Bitmap.createBitmap(holder.photo.getWidth(), holder.photo.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas c = new Canvas(bitmap);
                            holder.photo.draw(c);

                            // Write the image to a file in the cache directory
                            final File file = getFile(getCacheDir(), ".jpg");
                            // The name passed is the fixed ".jpg", so every share writes
                            // cache/images/.jpg and replaces the previous image.
                            OutputStream os;
                            try {
                                os = new FileOutputStream(file);
                                // JPEG quality 90 on a 0 to 100 scale.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
                                os.flush();
                                // Closed before the URI is built so the receiving app reads a
                                // complete file.
                                os.close();
                                // The authority must match a FileProvider declared in the manifest
                                // that shares this folder; otherwise getUriForFile throws, and the
                                // inner catch logs it.
                                Uri uri = FileProvider.getUriForFile(EidActivity.this.getApplicationContext(), "com.solvenex.soft.eidmubarak", file);
                                Intent share = new Intent(Intent.ACTION_SEND);
                                share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.share_subject));
                                // With subject A, app name B and message C, s is "A B*\nC". The
                                // extra below prefixes "*", giving "*A B*\nC", so subject and name
                                // are wrapped in asterisks.
                                String s = getResources().getString(R.string.share_subject) + " " + getResources().getString(R.string.app_name) + "*" + "\n" + getResources().getString(R.string.share_message);
                                share.putExtra(Intent.EXTRA_TEXT, "*" + s);
                                share.putExtra(Intent.EXTRA_STREAM, uri);
                                share.setType("image/jpeg");
                                share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                // The read grant lets the app chosen from the chooser open the
                                // content URI.
                                share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                startActivity(Intent.createChooser(share, getResources().getString(R.string.share_via)));
                            } catch (Exception e) {
                                // Covers write, URI and share failures; nothing is shared after a
                                // failure here.
                                Log.e(getClass().getSimpleName(), "Error writing bitmap", e);
                            }


                        } catch (Exception e) {
                            // Catches failures before the file step, such as creating the bitmap.
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public MyHolderPlay onCreateViewHolder(ViewGroup parent, int viewType) {
                View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_apps, parent, false);
                return new MyHolderPlay(mView);
            }
        };

        mRecyclerView.setAdapter(fAdapter);
    }

    /**
     * Returns name inside cacheDir/images, creating that folder first if absent; with ".jpg" that
     * gives cacheDir/images/.jpg.
     */
    private File getFile(File cacheDir, String name) {
        File file = new File(cacheDir, "images");
        if (!file.exists())
            file.mkdirs();
        // Only builds the path. FileOutputStream creates or truncates the file itself.
        return new File(file, name);
    }

    /**
     * Both adapters come from onCreate; without it they would be null here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        fAdapter.startListening();
        adapter.startListening();
    }

    /**
     * Stops both listeners started in onStart.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        fAdapter.stopListening();
        adapter.stopListening();
    }


    /**
     * PlayStore
     */

    private FirebaseRecyclerAdapter adapter;

    /**
     * Builds the app list: a horizontal RecyclerView bound to Ruqyah/Apps, one PlayStore per
     * child, each opening its URL when tapped.
     */
    private void initApp() {
        mDatabaseReference = FirebaseDatabase.getInstance().getReference();
        mDatabaseReference.keepSynced(true);
        DatabaseReference DataRef = FirebaseDatabase.getInstance().getReference().child("Ruqyah/Apps");

        mRecyclerView_app = findViewById(R.id.rec_play);
        lm_app = new LinearLayoutManager(EidActivity.this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView_app.setLayoutManager(lm_app);
        FirebaseRecyclerOptions<PlayStore> options1 = new FirebaseRecyclerOptions.Builder<PlayStore>()
                .setQuery(DataRef, PlayStore.class)
                .build();
        adapter = new FirebaseRecyclerAdapter<PlayStore, MyHolderPlay>(options1) {
            @Override
            protected void onBindViewHolder(MyHolderPlay holder, int position, final PlayStore model) {
                holder.txt.setText(model.getName());
                // The launcher icon serves as both placeholder and error image for this list.
                Glide.with(getApplication())
                        .load(model.getImg())
                        .centerCrop()
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.imageView);


                // A new listener is set on every bind, so a recycled holder opens the URL of the
                // item last bound to it.
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    int position = holder.getAdapterPosition();

                    @Override
                    public void onClick(View view) {
                        // ACTION_VIEW goes to whatever app handles the URL. If none does,
                        // startActivity throws ActivityNotFoundException, which is not caught
                        // here.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getUrl()));
                        startActivity(intent);
                    }
                });

            }

            @Override
            public MyHolderPlay onCreateViewHolder(ViewGroup parent, int viewType) {
                // Uses the my_apps_firebase layout, unlike the card list's my_apps, though both go
                // through MyHolderPlay.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_apps_firebase, parent, false);
                return new MyHolderPlay(view);
            }
        };
        mRecyclerView_app.setAdapter(adapter);
    }

}
