/*
 * One background task serves three screens, chosen by mode, and the activity passed in must be the
 * matching subclass or the casts fail. Mode 0 downloads the content archive into the files
 * directory, reports its percentage in MainActivity's status text, then on the UI thread empties
 * the target folder, extracts the archive into it and posts ActionRunnable(5). Mode 1 clears and
 * refills the home lists and the global category list from local_home.json, then binds the banner
 * and row adapters and may show the notification dialog. Any other mode fills GlobalData.allVideos
 * from several local JSON files and binds the search list. A null result means failure only for
 * mode 0; the other modes always return null.
 */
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
import globals.GlobalData
import app.storage.FileUtils
import feedback.ProgressHelper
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

/**
 * The mode picks the branch in each callback; doInBackground and onPostExecute send every mode
 * above 1 to the search branch.
 */
class LoadDataTask(val activity: BasicActivity, val mode: Int) : AsyncTask<Any?, Any?, Any?>() {
    public override fun doInBackground(vararg params: Any?): Any? {
        when (mode) {
            0 -> {
                val activity: MainActivity = activity as MainActivity
                var input: InputStream? = null
                var output: OutputStream? = null
                var connection: HttpURLConnection? = null
                try {
                    // A response other than 200 is logged and returns null, which onPostExecute
                    // handles as a failed download.
                    val fileUrl: String = GlobalData.contentZipUrl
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

                    // The archive's name is dataNamess() plus ".zip"; onPostExecute rebuilds the
                    // same name to find the file, so both places must stay in step.
                    val path: String = activity.dataNamess() + "." + "zip"


                    // this will be useful to display download percentage
                    // might be -1: server did not report the length
                    val fileLength: Int = connection.getContentLength()

                    // download the file
                    input = connection.getInputStream()
                    output = FileOutputStream(File(activity.getFilesDir().getAbsolutePath(), path))

                    // A 4096-byte buffer is read until read returns -1, and each chunk is written
                    // out at its actual count, so a short last chunk writes no stale bytes.
                    val data: ByteArray = ByteArray(4096)
                    var total: Long = 0
                    var count: Int
                    while ((input.read(data).also { count = it }) != -1) {
                        total += count.toLong()
                        output.write(data, 0, count)
                        // publishing the progress....
                        if (fileLength > 0) {  // only if total length is known
                            // The product is taken in Long because total * 100 as an Int would
                            // overflow past about 21 MB. For example, 2,048 of 8,192 bytes gives
                            // 204,800 / 8,192 = 25.
                            publishProgress(((total * 100) / fileLength).toInt())
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any failure, whether network, file or URL, returns null, and the finally
                    // block still closes the streams and the connection.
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
                // Any non-null value counts as success in onPostExecute; the empty string is only
                // that marker.
                return ""
            }
            1 -> {
                val homeActivity: HomeZamZamActivity = activity as HomeZamZamActivity
                try {
                    // Each row's type decides where it goes: 2 becomes a shuffled "Trial Data" row
                    // in firstList, 1 becomes banner items in thirdList, and any other type
                    // becomes a named row in secondList.
                    val homeJson: String? = FileUtils.readLocalFile(homeActivity.activity, "local_home.json")
                    val root: JSONObject = JSONObject(homeJson)
                    val rows: JSONArray = root.getJSONArray("home")
                    for (i in 0..<rows.length()) {
                        val home: MovieModel = MovieModel()
                        val row: JSONObject = rows.getJSONObject(i)
                        val type: Int = row.getInt("type")
                        when (type) {
                            2 -> {
                                val encoded: String = row.getString("data")
                                // The data field is decoded by FileUtils.decodeString and then
                                // parsed as a JSON array of videos.
                                val decoded: String? = FileUtils.decodeString(encoded.trim())
                                val items: JSONArray = JSONArray(decoded)
                                val allVideoModels: ArrayList<AllVideoModel> = ArrayList<AllVideoModel>()
                                home.setName("Trial Data")
                                for (j in 0..<items.length()) {
                                    val item: JSONObject = items.getJSONObject(j)
                                    val movie: AllVideoModel = Gson().fromJson(item.toString(), AllVideoModel::class.java)
                                    // random rating between 3.8 and 5.0
                                    val min: Double = 3.8
                                    val max: Double = 5.0
                                    // The rating falls in [3.8, 5.0). For example, nextDouble 0.5
                                    // gives 0.5 * 1.2 + 3.8 = 4.4, which the "#0.00" format shows
                                    // as "4.40".
                                    val rating: Double = Random().nextDouble() * (max - min) + min
                                    val newFormat: DecimalFormat = DecimalFormat("#0.00")
                                    movie.setRate(newFormat.format(rating))
                                    allVideoModels.add(movie)
                                }
                                // A row whose array is empty is never added, so firstList can stay
                                // empty; onPostExecute then hides the free list.
                                if (allVideoModels.size > 0) {
                                    Collections.shuffle(allVideoModels)
                                    home.setMovie(allVideoModels)
                                    homeActivity.firstList.add(home)
                                }
                            }

                            // Banner items get no rating and are added one by one straight into
                            // thirdList, with no row wrapper and no empty check.
                            1 -> {
                                val encoded: String = row.getString("data")
                                val decoded: String? = FileUtils.decodeString(encoded.trim())
                                val videoModels: ArrayList<AllVideoModel> = ArrayList<AllVideoModel>()
                                val items: JSONArray = JSONArray(decoded)
                                for (j in 0..<items.length()) {
                                    val item: JSONObject = items.getJSONObject(j)
                                    val episodeModel: AllVideoModel = Gson().fromJson(item.toString(), AllVideoModel::class.java)
                                    homeActivity.thirdList.add(episodeModel)
                                }
                            }

                            else -> {
                                // Unlike the other types, this data is decoded without trimming,
                                // and the row takes its name from the JSON.
                                val encoded: String? = row.getString("data")
                                val decoded: String? = FileUtils.decodeString(encoded)
                                val items: JSONArray = JSONArray(decoded)
                                val allVideoModels: ArrayList<AllVideoModel> = ArrayList<AllVideoModel>()
                                home.setName(row.getString("name"))
                                for (j in 0..<items.length()) {
                                    val item: JSONObject = items.getJSONObject(j)
                                    val allVideoModel: AllVideoModel = Gson().fromJson(item.toString(), AllVideoModel::class.java)
                                    // random rating between 3.8 and 5.0
                                    val min: Double = 3.8
                                    val max: Double = 5.0
                                    val rating: Double = Random().nextDouble() * (max - min) + min
                                    val newFormat: DecimalFormat = DecimalFormat("#0.00")
                                    allVideoModel.setRate(newFormat.format(rating))
                                    allVideoModels.add(allVideoModel)
                                }
                                if (allVideoModels.size > 0) {
                                    home.setMovie(allVideoModels)
                                    homeActivity.secondList.add(home)
                                }
                            }
                        }
                    }

                    // Categories are appended to the shared GlobalData.categories, which
                    // onPreExecute empties first. A JSONException anywhere stops the parsing, but
                    // items already added stay in their lists.
                    val categories: JSONArray = root.getJSONArray("category")
                    for (k in 0..<categories.length()) {
                        val category: JSONObject = categories.getJSONObject(k)
                        val model: CategoryModel = Gson().fromJson(category.toString(), CategoryModel::class.java)
                        GlobalData.categories.add(model)
                    }
                } catch (ignored: JSONException) {
                    ignored.printStackTrace()
                }
                return null
            }

            else -> {
                // All three sources are added to GlobalData.allVideos: hollywood.json with its
                // image copied into pot_image, every webseries array from webseries.json, and the
                // files named by file_name in categories.json.
                val searchZamZamActivity: SearchZamZamActivity = activity as SearchZamZamActivity
                try {
                    val videosJson: String = FileUtils.readFile(searchZamZamActivity.getActivity(), "hollywood.json")
                    val videos: JSONArray = JSONArray(videosJson)
                    for (i in 0..<videos.length()) {
                        val item: JSONObject = videos.getJSONObject(i)
                        val model: AllVideoModel = Gson().fromJson(item.toString(), AllVideoModel::class.java)
                        model.setPot_image(item.getString("image"))
                        GlobalData.allVideos.add(model)
                    }

                    val seriesJson: String? = FileUtils.readFile(searchZamZamActivity.getActivity(), "webseries.json")
                    val seriesList: JSONArray = JSONArray(seriesJson)
                    for (i in 0..<seriesList.length()) {
                        val item: JSONObject = seriesList.getJSONObject(i)
                        val series: EpisodeModel = Gson().fromJson(item.toString(), EpisodeModel::class.java)
                        // The !! requires every series entry to carry a webseries array; a missing
                        // one throws NullPointerException, which the JSONException catch does not
                        // handle.
                        GlobalData.allVideos.addAll(series.getWebseriesArray()!!)
                    }

                    val categoriesJson: String? = FileUtils.readFile(searchZamZamActivity.getActivity(), "categories.json")
                    val categories: JSONArray = JSONArray(categoriesJson)
                    for (i in 0..<categories.length()) {
                        val item: JSONObject = categories.getJSONObject(i)
                        val categoryJson: String? = FileUtils.readFile(
                            searchZamZamActivity.getActivity(),
                            item.getString("file_name")
                        )
                        val categoryVideos: JSONArray = JSONArray(categoryJson)
                        for (j in 0..<categoryVideos.length()) {
                            val videoItem: JSONObject = categoryVideos.getJSONObject(j)
                            val video: AllVideoModel = Gson().fromJson(videoItem.toString(), AllVideoModel::class.java)
                            GlobalData.allVideos.add(video)
                        }
                    }
                } catch (ignored: JSONException) {
                    ignored.printStackTrace()
                }
                return null
            }
        }
    }

    /**
     * Only mode 0 publishes progress. progress[0] is the Int percent, so the status text reads for
     * example "25 %".
     */
    public override fun onProgressUpdate(vararg progress: Any?) {
        when (mode) {
            0 -> {
                super.onProgressUpdate(*progress)
                Log.e("donalod", "Downloaded " + progress[0] + "%")
                val statusText: TextView = (activity as MainActivity).statusText
                statusText.setText(progress[0].toString() + " %")
            }
            else -> super.onProgressUpdate(*progress)
        }
    }

    /**
     * This runs on the UI thread before doInBackground, so the lists are empty before the
     * background parsing starts filling them. Only mode 2 shows the progress dialog here; a higher
     * mode value still runs the search branches without it.
     */
    public override fun onPreExecute() {
        when (mode) {
            1 -> {
                super.onPreExecute()
                val homeActivity: HomeZamZamActivity = activity as HomeZamZamActivity
                ProgressHelper.showProgress(homeActivity.activity)
                GlobalData.categories.clear()
                homeActivity.firstList.clear()
                homeActivity.secondList.clear()
                homeActivity.thirdList.clear()
            }

            2 -> {
                super.onPreExecute()
                ProgressHelper.showProgress((activity as SearchZamZamActivity).getActivity())
            }

            else -> super.onPreExecute()
        }
    }

    public override fun onPostExecute(result: Any?) {
        when (mode) {
            0 -> {
                super.onPostExecute(result)
                val activity: MainActivity = activity as MainActivity
                // A failed download (null) keeps the content extracted before and records no new
                // version, so the next start fetches it again.
                if (result == null) {
                    // resolveProStatus is also called when extraction fails, so both failures
                    // continue the same way.
                    activity.resolveProStatus()
                    return
                }
                try {
                    val destinationPath: String = activity.getFilesDir().getAbsolutePath()

                    val path: String = activity.dataNamess() + "." + "zip"
                    val zipFile: File = File(destinationPath, path)

                    val archive: ZipFile = ZipFile(zipFile)
                    // The password is set only when the archive reports itself as encrypted; a
                    // plain archive is extracted without one.
                    if (archive.isEncrypted()) {
                        val password: CharArray = GlobalData.contentZipPassword.toCharArray()
                        archive.setPassword(password)
                    }
                    val extractPath: String = activity.getFilesDir().getAbsolutePath() + "/" + activity.dataNamess()
                    val folder: File = File(extractPath)
                    // Only the folder's direct entries are deleted. File.delete does not remove a
                    // subfolder that still has content, so that subfolder and its files stay.
                    if (folder.isDirectory()) {
                        val children: Array<String> = folder.list()
                        for (i in children.indices) {
                            File(folder, children[i]).delete()
                        }
                    }
                    if (!folder.exists()) {
                        folder.mkdir()
                    }

                    // After extraction, ActionRunnable(5) is posted to the UI thread. A
                    // ZipException skips that step and goes to the catch below.
                    archive.extractAll(folder.getAbsolutePath())

                    activity.runOnUiThread(ActionRunnable(5, activity))
                } catch (e: ZipException) {
                    e.printStackTrace()
                    activity.resolveProStatus()
                }
            }
            1 -> {
                super.onPostExecute(result)
                val homeActivity: HomeZamZamActivity = activity as HomeZamZamActivity
                // The banner order is shuffled on every load before the adapter is built on
                // thirdList.
                Collections.shuffle(homeActivity.thirdList)
                val bannerAdapter: PosterSliderAdapter = PosterSliderAdapter(homeActivity.activity, homeActivity.thirdList)
                homeActivity.bannerPager.setAdapter(bannerAdapter)

                // The free row is shown only when GlobalData.isEnabled is set and firstList has at
                // least one row; otherwise it is hidden.
                if (GlobalData.isEnabled && !homeActivity.firstList.isEmpty()) {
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
                    // The shared loading dialog is closed only if it is showing, and any exception
                    // from closing it is logged without stopping the rest of this callback.
                    if (GlobalData.loadingDialog != null && GlobalData.loadingDialog.isShowing()) {
                        GlobalData.loadingDialog.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                SessionManager(homeActivity.activity)
                // Nothing is shown when termsShown is set. With retryCount 0 the dialog always
                // opens, and a stale date with planLevel "1" saves today's date first. With
                // retryCount 1 the same happens, but only for a subscribed user. Other counts show
                // no dialog.
                if (!homeActivity.termsShown) {
                    when (GlobalData.retryCount) {
                        0 -> {
                            if (HomeZamZamActivity.isLastDialogDateStale(homeActivity, homeActivity.activity) && GlobalData.planLevel == "1") {
                                HomeZamZamActivity.saveLastDialogDate(homeActivity, homeActivity.activity)
                                homeActivity.showNotificationDialog(homeActivity.activity)
                            } else {
                                homeActivity.showNotificationDialog(homeActivity.activity)
                            }
                        }

                        1 -> if (SessionManager.isSubscribed()) {
                            if (HomeZamZamActivity.isLastDialogDateStale(homeActivity, homeActivity.activity) && GlobalData.planLevel == "1") {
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
                super.onPostExecute(result)
                // The shared list is shuffled in place before the adapter, with kind 2, is bound
                // to rvVideo, so other users of GlobalData.allVideos see the new order too.
                Collections.shuffle(GlobalData.allVideos)
                val searchActivity: SearchZamZamActivity = activity as SearchZamZamActivity
                searchActivity.adapterMoreVideo = ContentAdapter(
                    searchActivity.getActivity(),
                    GlobalData.allVideos, 2
                )
                searchActivity.rvVideo.setAdapter(searchActivity.adapterMoreVideo)
                try {
                    if (GlobalData.loadingDialog != null && GlobalData.loadingDialog.isShowing()) {
                        GlobalData.loadingDialog.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
