package tasks

import action.ActionRunnable
import app.list.PosterSliderAdapter
import app.list.ContentAdapter
import app.list.MediaAdapter
import com.telderix.funpro.ActivityZamZam.BasicActivity
import com.telderix.funpro.ActivityZamZam.HomeZamZamActivity
import com.telderix.funpro.ActivityZamZam.SearchZamZamActivity
import com.telderix.funpro.MainActivity
import com.telderix.funpro.Model.AllVideoModel
import com.telderix.funpro.Model.CategoryModel
import com.telderix.funpro.Model.EpisodeModel
import com.telderix.funpro.Model.MovieModel
import com.google.gson.Gson
import config.Constants
import helper.AppConfig
import helper.LoadingHelper
import android.os.AsyncTask
import android.util.Log
import android.view.View
import android.widget.TextView
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat
import java.util.Collections
import java.util.Random
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException
import app.measurement.internal.SessionManager
import utils.JsonUtils

class LoadDataTask(val activity: BasicActivity, val mode: Int) : AsyncTask<Any?, Any?, Any?>() {
    public override fun doInBackground(vararg params: Any?): Any? {
        when (mode) {
            0 -> {
                val activity: MainActivity = activity as MainActivity
                var input: InputStream? = null
                var output: OutputStream? = null
                var connection: HttpURLConnection? = null
                try {
                    val fileUrl: String = Constants.bankMessage
                    val url: URL = URL(fileUrl)
                    connection = url.openConnection() as HttpURLConnection
                    connection.connect()

                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        Log.d(
                            "downloadZipFile", ("Server ResponseCode=" + connection.getResponseCode()
                                    + " ResponseMessage=" + connection.getResponseMessage())
                        )
                        return null
                    }

                    val path: String = activity.dataNamess() + "." + "zip"


                    // this will be useful to display download percentage
                    // might be -1: server did not report the length
                    val fileLength: Int = connection.getContentLength()

                    // download the file
                    input = connection.getInputStream()
                    output = FileOutputStream(File(activity.getFilesDir().getAbsolutePath(), path))

                    val data: ByteArray = ByteArray(4096)
                    var total: Long = 0
                    var count: Int
                    while ((input.read(data).also { count = it }) != -1) {
                        total += count.toLong()
                        output.write(data, 0, count)
                        // publishing the progress....
                        if (fileLength > 0) {  // only if total length is known
                            publishProgress(((total * 100) / fileLength).toInt())
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                } finally {
                    try {
                        if (output != null) output.close()
                        if (input != null) input.close()
                    } catch (ignored: IOException) {
                        ignored.printStackTrace()
                    }

                    if (connection != null) connection.disconnect()
                }
                return ""
            }
            1 -> {
                val homeActivity: HomeZamZamActivity = activity as HomeZamZamActivity
                try {
                    val loadJSONFromAsset: String? = JsonUtils.readLocalFile(homeActivity.activity, "local_home.json")
                    val `object`: JSONObject = JSONObject(loadJSONFromAsset)
                    val jsonArray: JSONArray = `object`.getJSONArray("home")
                    for (i in 0..<jsonArray.length()) {
                        val home: MovieModel = MovieModel()
                        val o: JSONObject = jsonArray.getJSONObject(i)
                        val type: Int = o.getInt("type")
                        when (type) {
                            2 -> {
                                val enData: String = o.getString("data")
                                val outputDecrypted: String? = JsonUtils.decodeString(enData.trim())
                                val dataArray: JSONArray = JSONArray(outputDecrypted)
                                val allVideoModels: ArrayList<AllVideoModel> = ArrayList<AllVideoModel>()
                                home.setName("Trial Data")
                                for (j in 0..<dataArray.length()) {
                                    val `object2`: JSONObject = dataArray.getJSONObject(j)
                                    val movie: AllVideoModel = Gson().fromJson(`object2`.toString(), AllVideoModel::class.java)
                                    // random rating between 3.8 and 5.0
                                    val min: Double = 3.8
                                    val max: Double = 5.0
                                    val finalX: Double = Random().nextDouble() * (max - min) + min
                                    val newFormat: DecimalFormat = DecimalFormat("#0.00")
                                    movie.setRate(newFormat.format(finalX))
                                    allVideoModels.add(movie)
                                }
                                if (allVideoModels.size > 0) {
                                    Collections.shuffle(allVideoModels)
                                    home.setMovie(allVideoModels)
                                    homeActivity.firstList.add(home)
                                }
                            }

                            1 -> {
                                val enData2: String = o.getString("data")
                                val outputDecrypted2: String? = JsonUtils.decodeString(enData2.trim())
                                val videoModels: ArrayList<AllVideoModel> = ArrayList<AllVideoModel>()
                                val dataArray2: JSONArray = JSONArray(outputDecrypted2)
                                for (j in 0..<dataArray2.length()) {
                                    val `object2`: JSONObject = dataArray2.getJSONObject(j)
                                    val episodeModel: AllVideoModel = Gson().fromJson(`object2`.toString(), AllVideoModel::class.java)
                                    homeActivity.thirdList.add(episodeModel)
                                }
                            }

                            else -> {
                                val enData3: String? = o.getString("data")
                                val outputDecrypted3: String? = JsonUtils.decodeString(enData3)
                                val arrayData: JSONArray = JSONArray(outputDecrypted3)
                                val allVideoModels2: ArrayList<AllVideoModel> = ArrayList<AllVideoModel>()
                                home.setName(o.getString("name"))
                                for (j in 0..<arrayData.length()) {
                                    val `object2`: JSONObject = arrayData.getJSONObject(j)
                                    val allVideoModel: AllVideoModel = Gson().fromJson(`object2`.toString(), AllVideoModel::class.java)
                                    // random rating between 3.8 and 5.0
                                    val min: Double = 3.8
                                    val max: Double = 5.0
                                    val finalX: Double = Random().nextDouble() * (max - min) + min
                                    val newFormat: DecimalFormat = DecimalFormat("#0.00")
                                    allVideoModel.setRate(newFormat.format(finalX))
                                    allVideoModels2.add(allVideoModel)
                                }
                                if (allVideoModels2.size > 0) {
                                    home.setMovie(allVideoModels2)
                                    homeActivity.secondList.add(home)
                                }
                            }
                        }
                    }

                    val jsonArray2: JSONArray = `object`.getJSONArray("category")
                    for (k in 0..<jsonArray2.length()) {
                        val `object3`: JSONObject = jsonArray2.getJSONObject(k)
                        val model: CategoryModel = Gson().fromJson(`object3`.toString(), CategoryModel::class.java)
                        Constants.purchases.add(model)
                    }
                } catch (ignored: JSONException) {
                    ignored.printStackTrace()
                }
                return null
            }

            else -> {
                val searchZamZamActivity: SearchZamZamActivity = activity as SearchZamZamActivity
                try {
                    val strVideo: String = JsonUtils.readFile(searchZamZamActivity.getActivity(), "hollywood.json")
                    val jsonArray3: JSONArray = JSONArray(strVideo)
                    for (i in 0..<jsonArray3.length()) {
                        val `object`: JSONObject = jsonArray3.getJSONObject(i)
                        val model: AllVideoModel = Gson().fromJson(`object`.toString(), AllVideoModel::class.java)
                        model.setPot_image(`object`.getString("image"))
                        Constants.pendingPurchases.add(model)
                    }

                    val strSeries: String? = JsonUtils.readFile(searchZamZamActivity.getActivity(), "webseries.json")
                    val jsonArray4: JSONArray = JSONArray(strSeries)
                    for (i in 0..<jsonArray4.length()) {
                        val `object`: JSONObject = jsonArray4.getJSONObject(i)
                        val series: EpisodeModel = Gson().fromJson(`object`.toString(), EpisodeModel::class.java)
                        Constants.pendingPurchases.addAll(series.getWebseriesArray()!!)
                    }

                    val strCategory: String? = JsonUtils.readFile(searchZamZamActivity.getActivity(), "categories.json")
                    val jsonArray6: JSONArray = JSONArray(strCategory)
                    for (i in 0..<jsonArray6.length()) {
                        val `object`: JSONObject = jsonArray6.getJSONObject(i)
                        val strData: String? = JsonUtils.readFile(
                            searchZamZamActivity.getActivity(),
                            `object`.getString("file_name")
                        )
                        val jsonArray5: JSONArray = JSONArray(strData)
                        for (j in 0..<jsonArray5.length()) {
                            val object2: JSONObject = jsonArray5.getJSONObject(j)
                            val video: AllVideoModel = Gson().fromJson(object2.toString(), AllVideoModel::class.java)
                            Constants.pendingPurchases.add(video)
                        }
                    }
                } catch (ignored: JSONException) {
                    ignored.printStackTrace()
                }
                return null
            }
        }
    }

    public override fun onProgressUpdate(vararg progress: Any?) {
        when (mode) {
            0 -> {
                super.onProgressUpdate(*progress)
                Log.e("donalod", "Downloaded " + java.lang.String.valueOf(progress.get(0)) + "%")
                val statusText: TextView = (activity as MainActivity).statusText
                statusText.setText(java.lang.String.valueOf(progress.get(0)) + " %")
            }
            else -> super.onProgressUpdate(*progress)
        }
    }

    public override fun onPreExecute() {
        when (mode) {
            1 -> {
                super.onPreExecute()
                val homeActivity: HomeZamZamActivity = activity as HomeZamZamActivity
                LoadingHelper.showLoading(homeActivity.activity)
                Constants.purchases.clear()
                homeActivity.firstList.clear()
                homeActivity.secondList.clear()
                homeActivity.thirdList.clear()
            }

            2 -> {
                super.onPreExecute()
                LoadingHelper.showLoading((activity as SearchZamZamActivity).getActivity())
            }

            else -> super.onPreExecute()
        }
    }

    public override fun onPostExecute(json: Any?) {
        when (mode) {
            0 -> {
                super.onPostExecute(json as String?)
                val activity: MainActivity = activity as MainActivity
                // A failed download (null) keeps the content extracted before and records no new
                // version, so the next start fetches it again.
                if (json == null) {
                    activity.resolveProStatus()
                    return
                }
                try {
                    val destinationPath: String = activity.getFilesDir().getAbsolutePath()

                    val path: String = activity.dataNamess() + "." + "zip"
                    val zipFile: File = File(destinationPath, path)

                    val archive: ZipFile = ZipFile(zipFile)
                    if (archive.isEncrypted()) {
                        val password: CharArray = Constants.bankDetails.toCharArray()
                        archive.setPassword(password)
                    }
                    val extractPath: String = activity.getFilesDir().getAbsolutePath() + "/" + activity.dataNamess()
                    val folder: File = File(extractPath)
                    if (folder.isDirectory()) {
                        val children: Array<String> = folder.list()
                        for (i in children.indices) {
                            File(folder, children[i]).delete()
                        }
                    }
                    if (!folder.exists()) {
                        folder.mkdir()
                    }

                    archive.extractAll(folder.getAbsolutePath())

                    activity.runOnUiThread(ActionRunnable(5, activity))
                } catch (e: ZipException) {
                    e.printStackTrace()
                    activity.resolveProStatus()
                }
            }
            1 -> {
                super.onPostExecute(json as String?)
                val homeActivity: HomeZamZamActivity = activity as HomeZamZamActivity
                Collections.shuffle(homeActivity.thirdList)
                val bannerAdapter: PosterSliderAdapter = PosterSliderAdapter(homeActivity.activity, homeActivity.thirdList)
                homeActivity.bannerPager.setAdapter(bannerAdapter)

                if (Constants.isEnabled && !homeActivity.firstList.isEmpty()) {
                    homeActivity.rvFree.setVisibility(View.VISIBLE)

                    val freeAdapter: MediaAdapter = MediaAdapter(
                        homeActivity.activity, homeActivity.firstList as ArrayList<*>?, true
                    )
                    homeActivity.rvFree.setAdapter(freeAdapter)
                } else {
                    homeActivity.rvFree.setVisibility(View.GONE)
                }
                val adapter: MediaAdapter = MediaAdapter(homeActivity.activity, homeActivity.secondList as ArrayList<*>?, false)
                homeActivity.rvNew.setAdapter(adapter)
                try {
                    if (AppConfig.loadingDialog != null && AppConfig.loadingDialog.isShowing()) {
                        AppConfig.loadingDialog.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                SessionManager(homeActivity.activity)
                if (!homeActivity.termsShown) {
                    when (Constants.retryCount) {
                        0 -> {
                            if (HomeZamZamActivity.isLastDialogDateStale(homeActivity, homeActivity.activity) && Constants.planLevel == "1") {
                                HomeZamZamActivity.saveLastDialogDate(homeActivity, homeActivity.activity)
                                homeActivity.showNotificationDialog(homeActivity.activity)
                            } else {
                                homeActivity.showNotificationDialog(homeActivity.activity)
                            }
                        }

                        1 -> if (SessionManager.isSubscribed()) {
                            if (HomeZamZamActivity.isLastDialogDateStale(homeActivity, homeActivity.activity) && Constants.planLevel == "1") {
                                HomeZamZamActivity.saveLastDialogDate(homeActivity, homeActivity.activity)
                                homeActivity.showNotificationDialog(homeActivity.activity)
                            } else {
                                homeActivity.showNotificationDialog(homeActivity.activity)
                            }
                        }
                    }
                }
            }

            else -> {
                super.onPostExecute(json as String?)
                Collections.shuffle(Constants.pendingPurchases)
                val searchActivity: SearchZamZamActivity = activity as SearchZamZamActivity
                searchActivity.adapterMoreVideo = ContentAdapter(
                    searchActivity.getActivity(),
                    Constants.pendingPurchases, 2
                )
                searchActivity.rvVideo.setAdapter(searchActivity.adapterMoreVideo)
                try {
                    if (AppConfig.loadingDialog != null && AppConfig.loadingDialog.isShowing()) {
                        AppConfig.loadingDialog.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
