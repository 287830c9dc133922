/*
 * Reads entries from a SQLite file bundled as an asset. Each static query creates a new
 * PellaraDatabase only to call openDatabase, which copies the asset into the app's database
 * directory on first use and then opens it. The query runs rawQuery with bound ? arguments, maps
 * each row to a new entity by column name, and closes the cursor and the database before it
 * returns, so no connection stays open between calls. A query that matches nothing returns an
 * empty list, not null.
 */
package com.pellara.gsfanyi.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.pellara.gsfanyi.App;
import com.pellara.gsfanyi.entity.PellaraEntity;
import com.pellara.gsfanyi.entity.JuziEntity;
import com.pellara.gsfanyi.entity.ZuopinEntity;
import com.pellara.gsfanyi.entity.ZuozheEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PellaraDatabase {

    /**
     * Returns every row of gushientity whose type column exactly equals the argument, copying
     * seven text columns per row.
     */
    public static List<PellaraEntity> queryPellaraByType(String type) {
        SQLiteDatabase sqldb = new PellaraDatabase().openDatabase(App.getContext());
        //Cursor和我们C#里的datareader差不多
        Cursor cursor = sqldb.rawQuery("select * from gushientity where type=?", new String[]{type});
        List<PellaraEntity> list = new ArrayList<>();
        // moveToFirst returns false when there are zero rows, so the do-while body never runs on
        // an empty cursor and the list stays empty.
        if (cursor.moveToFirst()) {
            do {
                PellaraEntity pojo = new PellaraEntity();
                pojo.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                pojo.setContent(cursor.getString(cursor.getColumnIndex("content")));
                pojo.setChaodai(cursor.getString(cursor.getColumnIndex("chaodai")));
                pojo.setZhushi(cursor.getString(cursor.getColumnIndex("zhushi")));
                pojo.setZuozhe(cursor.getString(cursor.getColumnIndex("zuozhe")));
                pojo.setShangxi(cursor.getString(cursor.getColumnIndex("shangxi")));
                pojo.setYiwen(cursor.getString(cursor.getColumnIndex("yiwen")));
                list.add(pojo);
            } while (cursor.moveToNext());
        }
        // The cursor is closed before the database it reads from. The entities already hold the
        // String values, so the list can still be used after both are closed.
        cursor.close();
        sqldb.close();
        return list;
    }

    /**
     * "limit 0,80" means offset 0 and at most 80 rows. The query has no where or order by clause,
     * so SQLite decides which rows are returned.
     */
    public static List<JuziEntity> queryJuziList() {
        SQLiteDatabase sqldb = new PellaraDatabase().openDatabase(App.getContext());
        //Cursor和我们C#里的datareader差不多
        Cursor cursor = sqldb.rawQuery("select * from juzientity limit 0,80", null);
        List<JuziEntity> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                JuziEntity pojo = new JuziEntity();
                pojo.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                pojo.setContent(cursor.getString(cursor.getColumnIndex("content")));
                pojo.setZhushi(cursor.getString(cursor.getColumnIndex("zhushi")));
                pojo.setShangxi(cursor.getString(cursor.getColumnIndex("shangxi")));
                pojo.setYiwen(cursor.getString(cursor.getColumnIndex("yiwen")));
                pojo.setLaizi(cursor.getString(cursor.getColumnIndex("laizi")));
                list.add(pojo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqldb.close();
        return list;
    }

    /**
     * Reads every row of shicientity. The entity's title comes from the column named shici, not
     * title, and only two fields are set.
     */
    public static List<PellaraEntity> queryShiciList() {
        SQLiteDatabase sqldb = new PellaraDatabase().openDatabase(App.getContext());
        //Cursor和我们C#里的datareader差不多
        Cursor cursor = sqldb.rawQuery("select * from shicientity", new String[]{});
        List<PellaraEntity> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                PellaraEntity pojo = new PellaraEntity();
                pojo.setTitle(cursor.getString(cursor.getColumnIndex("shici")));
                pojo.setContent(cursor.getString(cursor.getColumnIndex("content")));
                list.add(pojo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqldb.close();
        return list;
    }

    /**
     * Reads every row of wywentity with five columns each; zhushi and shangxi are not set here.
     */
    public static List<PellaraEntity> queryWenyanList() {
        SQLiteDatabase sqldb = new PellaraDatabase().openDatabase(App.getContext());
        //Cursor和我们C#里的datareader差不多
        Cursor cursor = sqldb.rawQuery("select * from wywentity", new String[]{});
        List<PellaraEntity> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                PellaraEntity pojo = new PellaraEntity();
                pojo.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                pojo.setContent(cursor.getString(cursor.getColumnIndex("content")));
                pojo.setChaodai(cursor.getString(cursor.getColumnIndex("chaodai")));
                pojo.setZuozhe(cursor.getString(cursor.getColumnIndex("zuozhe")));
                pojo.setYiwen(cursor.getString(cursor.getColumnIndex("yiwen")));
                list.add(pojo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqldb.close();
        return list;
    }

    /**
     * Returns the zuopinentity rows whose parentid equals the argument, each with only content and
     * title set.
     */
    public static List<ZuopinEntity> queryZuopinByParent(String parentId) {
        SQLiteDatabase sqldb = new PellaraDatabase().openDatabase(App.getContext());
        //Cursor和我们C#里的datareader差不多
        Cursor cursor = sqldb.rawQuery("select * from zuopinentity where parentid=?", new String[]{parentId});
        List<ZuopinEntity> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                ZuopinEntity pojo = new ZuopinEntity();
                pojo.setContent(cursor.getString(cursor.getColumnIndex("content")));
                pojo.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                list.add(pojo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqldb.close();
        return list;
    }

    /**
     * Returns the zuozheentity rows whose chaodai exactly equals the given value; image and sysid
     * are copied as strings.
     */
    public static List<ZuozheEntity> queryZuozheByDynasty(String dynasty) {
        SQLiteDatabase sqldb = new PellaraDatabase().openDatabase(App.getContext());
        //Cursor和我们C#里的datareader差不多
        Cursor cursor = sqldb.rawQuery("select * from zuozheentity where chaodai=?", new String[]{dynasty});
        List<ZuozheEntity> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                ZuozheEntity pojo = new ZuozheEntity();
                pojo.setContent(cursor.getString(cursor.getColumnIndex("content")));
                pojo.setZuozhe(cursor.getString(cursor.getColumnIndex("zuozhe")));
                pojo.setImage(cursor.getString(cursor.getColumnIndex("image")));
                pojo.setSysId(cursor.getString(cursor.getColumnIndex("sysid")));
                list.add(pojo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqldb.close();
        return list;
    }

    /**
     * Matches titles that contain the argument anywhere: "春" is bound as "%春%". Because the value
     * is bound, quotes in it cannot change the SQL, but % or _ inside it still act as LIKE
     * wildcards.
     */
    public static List<PellaraEntity> searchPellaraByTitle(String title) {
        SQLiteDatabase sqldb = new PellaraDatabase().openDatabase(App.getContext());
        //Cursor和我们C#里的datareader差不多
        Cursor cursor = sqldb.rawQuery("select * from gushientity where title like ?", new String[]{"%" + title + "%"});
        List<PellaraEntity> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                PellaraEntity pojo = new PellaraEntity();
                pojo.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                pojo.setContent(cursor.getString(cursor.getColumnIndex("content")));
                pojo.setChaodai(cursor.getString(cursor.getColumnIndex("chaodai")));
                pojo.setZhushi(cursor.getString(cursor.getColumnIndex("zhushi")));
                pojo.setZuozhe(cursor.getString(cursor.getColumnIndex("zuozhe")));
                pojo.setShangxi(cursor.getString(cursor.getColumnIndex("shangxi")));
                pojo.setYiwen(cursor.getString(cursor.getColumnIndex("yiwen")));
                list.add(pojo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqldb.close();
        return list;
    }

    /**
     * Uses no instance state. Returns an open handle that the caller must close, or null if the
     * copy or the rename fails.
     */
    public SQLiteDatabase openDatabase(Context context) {
        //获取到本来包的数据库文件夹的路径
        String pathStr = context.getDatabasePath("pellara.db").getParent();
        String myFileString = pathStr + "/pellara.db";
        //如果数据库文件存在就直接打开并且返回数据库对象
        File myFile = new File(myFileString);
        // A file here is a complete copy: the copy below takes this name only once it is whole.
        if (myFile.exists()) {
            //创建或者打开数据库
            Log.i("test", "存在数据库");
            // A null factory means default cursors. The existing copy is opened read-write.
            return SQLiteDatabase.openOrCreateDatabase(myFile, null);
        }
        //如果数据库文件不存在就在程序要安装到的目录下边创建数据库文件
        else {
            File pathFile = new File(pathStr);
            Log.i("test", "pathStr=" + pathFile);
            // mkdir also returns false when the directory already exists. The result is only
            // logged, and the copy is tried either way.
            boolean mkdir = pathFile.mkdir();
            Log.i("test", mkdir ? "创建成功" : "创建失败");

            //第一次创建数据库文件需要把我们安装包中的数据库文件保存进来
            File partFile = new File(myFileString + ".part");
            //创建输入流
            try (InputStream is = context.getAssets().open("pellara.db");
                 FileOutputStream fos = new FileOutputStream(partFile)) {
                Log.i("test", "" + is);
                //一次读取1024byte
                byte[] buffer = new byte[1024];
                // read returns -1 at the end of the asset, which ends the loop. A .part file left
                // by an earlier failed run is truncated when the output stream opens, so a copy
                // never appends to old bytes.
                int count;
                //创建文件输出流输出数据库文件
                while ((count = is.read(buffer)) > 0) {
                    // Writes only count bytes, because the last read usually fills just part of
                    // the buffer. For example, a 2500-byte asset is written as 1024, 1024 and 452
                    // bytes.
                    fos.write(buffer, 0, count);
                }
                // The flush, and the automatic close of both streams at the end of the try block,
                // both happen before the rename below, so the whole file is on disk when it gets
                // its final name.
                fos.flush();
                //循环调用自己打开数据库
            } catch (IOException e) {
                // The stack trace is the only report of the failure. The .part file is not
                // renamed, so nothing is left half-written under the final name.
                e.printStackTrace();
                // On an I/O error every query below fails on a null database; the next call copies
                // again.
                return null;
            }
            // After a successful copy and rename the file exists, so this second call takes the
            // first branch and does not recurse again.
            return partFile.renameTo(myFile) ? openDatabase(context) : null;
        }
    }
}
