/*
 * Shows one picture from the url extra and lets the user save it to the gallery or set it as the
 * home or lock-screen wallpaper. Each action launches a GlobalScope coroutine on the IO dispatcher
 * that fetches the image again from mUrl, either through ImageDownloader or through getBitmap. The
 * result goes into the shared bitmap field. The wallpaper actions show the progress dialog first
 * and switch to the main dispatcher to dismiss it and toast on success.
 */
package com.example.module_hzd_host.activity

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.view.WindowManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.module_hzd_host.R
import com.example.module_hzd_host.databinding.ActivityPictureDetailsBinding
import com.example.module_hzd_host.utils.ImageDownloader
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.utils.BaseLoadProgressDialog
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.torvato.lib_base.viewModel.BaseViewModel
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingWallPagerActivity : BaseMvvmActivity<ActivityPictureDetailsBinding, BaseViewModel?>() {
    /**
     * Assigned in initView before any click listener is registered, so the wallpaper handlers can
     * call show and dismiss on it.
     */
    lateinit var   baseLoadProgressDialog: BaseLoadProgressDialog
    /**
     * Written by both the download path and getBitmap from background coroutines, so it always
     * holds the most recently fetched image.
     */
    private var bitmap: Bitmap? = null
    /**
     * Calling toString on a missing extra gives the text "null", not a Kotlin null, so mUrl itself
     * is never null.
     */
    var mUrl=""
    override fun initLayout(): Int {
        return R.layout.activity_picture_details
    }

    override fun initView() {
        window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
         baseLoadProgressDialog=BaseLoadProgressDialog(this,"请稍等...")
        mUrl= intent.getStringExtra("url").toString()
        // Glide loads only the on-screen preview. The save and wallpaper actions each download the
        // same URL again.
        Glide.with(this).load(mUrl).into(binding.detailPager)
        binding.pictureJsDownload.setOnClickListener {
            AllowPermissionUseCase.useGallery(this,"媒体库","请开启必要权限",  {
              // The network fetch and gallery write run on the IO dispatcher, off the main
              // thread, and a failure there is caught inside the coroutine.
              GlobalScope.launch(Dispatchers.IO) {
                  try {
                      bitmap =ImageDownloader.getBitmapFromUrl(mUrl)
                      ImageDownloader.saveBitmapToGallery(
                              this@SettingWallPagerActivity,
                              bitmap!!,
                              UUID.randomUUID().toString()
                      )
                  }catch (e: java.lang.Exception){
                      Log.e("TAG", "initView: $e" )
                      ToastUtils.showShort("下载失败,请重试")
                  }
              }

            })
        }


        binding.setWallpaper.setOnClickListener {
            baseLoadProgressDialog.show()
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // getBitmap either assigns a decoded bitmap or throws, so when it returns
                    // normally the null check below passes.
                    getBitmap()
                    Log.e(
                            "TAG",
                            "initListener() returned: $bitmap"
                    )
                    if (bitmap != null) {
                        Log.e(
                                "TAG",
                                "initListener() returned: $bitmap"
                        )
                        // 获取WallpaperManager对象
                        val wallpaperManager =
                                WallpaperManager.getInstance(this@SettingWallPagerActivity)

                        // Unlike the lock-screen handler, no target flag is passed here.
                        wallpaperManager.setBitmap(bitmap)
                        withContext(Dispatchers.Main) {
                            baseLoadProgressDialog.dismiss()
                            ToastUtils.showShort("壁纸设置成功")
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    ToastUtils.showShort("壁纸设置失败")
                    baseLoadProgressDialog.dismiss()
                }
            }
        }

        binding.setScreen.setOnClickListener {
            baseLoadProgressDialog.show()
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    getBitmap()
                    if (null != bitmap) {
                        val wallpaperManager =
                                WallpaperManager.getInstance(this@SettingWallPagerActivity)
                        // A null crop hint uses the whole bitmap, true allows backup, and
                        // FLAG_LOCK applies the image to the lock screen only.
                        wallpaperManager.setBitmap(
                                bitmap,
                                null,
                                true,
                                WallpaperManager.FLAG_LOCK
                        )
                        withContext(Dispatchers.Main) {
                            baseLoadProgressDialog.dismiss()
                            ToastUtils.showShort("锁屏设置成功")
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    ToastUtils.showShort("锁屏设置失败")
                    baseLoadProgressDialog.dismiss()
                }
            }
        }
    }

    /**
     * Blocking network read that must run off the main thread; a stream that cannot be decoded
     * throws, like a failed fetch. The stream and connection are released afterwards.
     */
    @Throws(IOException::class)
    fun getBitmap() {
        // The URL constructor throws MalformedURLException, an IOException subclass, when mUrl
        // cannot be parsed.
        val url = URL(mUrl)
        val urlConnection: HttpURLConnection = url.openConnection() as HttpURLConnection
        urlConnection.setDoInput(true)
        urlConnection.connect()
        // For an HTTP error status, getInputStream throws instead of returning a stream, so
        // nothing is decoded.
        val inputStream: InputStream = urlConnection.inputStream
        try {
            // use closes the stream even if decoding throws. When decodeStream returns null for
            // undecodable data, the elvis turns that into an IOException, which the callers' catch
            // blocks handle.
            bitmap = inputStream.use { BitmapFactory.decodeStream(it) } ?: throw IOException("cannot decode $mUrl")
        } finally {
            // Runs on both the success path and the failure path, so the connection is released
            // either way.
            urlConnection.disconnect()
        }
    }





    override fun initBR(): Int {
        return 0}

}
