/*
 * Tests PellaraDatabase against the database bundled with the app. The first open copies it into
 * the app's database directory and later opens use that copy. Each query must filter by its value
 * and return an empty list for unknown ones, and no query may leave a connection to the copy open.
 */
package com.pellara.gsfanyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.pellara.gsfanyi.entity.PellaraEntity;
import com.pellara.gsfanyi.entity.ZuopinEntity;
import com.pellara.gsfanyi.entity.ZuozheEntity;
import com.pellara.gsfanyi.helper.PellaraDatabase;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PellaraDatabaseTest extends AppTestCase {

    @Test
    public void firstOpenCopiesTheAssetAndASecondOpenReusesTheCopy() {
        File copy = appContext().getDatabasePath("pellara.db");
        // Nothing may open the database before this point, the application's onCreate included, or
        // the copy would already exist.
        assertFalse(copy.exists());
        SQLiteDatabase first = new PellaraDatabase().openDatabase(appContext());
        assertTrue(copy.exists());
        ContentValues row = new ContentValues();
        row.put("title", "新增");
        row.put("content", "");
        row.put("chaodai", "");
        row.put("zuozhe", "");
        row.put("yiwen", "");
        // The row is written through the first handle, and queryWenyanList sees it only if the
        // query reads this same copy instead of copying the asset again.
        first.insert("wywentity", null, row);
        int rows = PellaraDatabase.queryWenyanList().size();
        // The new row is expected last, so this also relies on queryWenyanList returning rows in
        // insertion order.
        assertEquals("新增", PellaraDatabase.queryWenyanList().get(rows - 1).getTitle());
        assertTrue(rows >= 81);
    }

    @Test
    public void queriesReturnTheRowsOfTheirValueAndCloseTheDatabase() throws Exception {
        List<PellaraEntity> songci = PellaraDatabase.queryPellaraByType("宋词三百");
        assertFalse(songci.isEmpty());
        for (PellaraEntity poem : songci) {
            assertEquals("宋代", poem.getChaodai());
        }
        // Expects no entry of type 元曲三百, so an unknown type must give an empty list rather than
        // null.
        assertTrue(PellaraDatabase.queryPellaraByType("元曲三百").isEmpty());

        List<ZuozheEntity> tang = PellaraDatabase.queryZuozheByDynasty("唐代");
        assertFalse(tang.isEmpty());
        List<ZuopinEntity> works = PellaraDatabase.queryZuopinByParent(tang.get(0).getSysId());
        assertFalse(works.isEmpty());
        assertTrue(PellaraDatabase.queryZuopinByParent("none").isEmpty());

        List<PellaraEntity> found = PellaraDatabase.searchPellaraByTitle("鹳雀");
        assertEquals(1, found.size());
        assertEquals("登鹳雀楼", found.get(0).getTitle());
        assertTrue(PellaraDatabase.searchPellaraByTitle("不存在的诗").isEmpty());

        assertTrue(PellaraDatabase.queryWenyanList().size() >= 80);
        assertFalse(PellaraDatabase.queryJuziList().isEmpty());
        assertFalse(PellaraDatabase.queryShiciList().isEmpty());
        // Every query above must have closed its database, or this count is above zero.
        assertEquals(0, openHandles());
    }

    /** Databases on the app's copy that are still open. */
    private static int openHandles() throws ReflectiveOperationException {
        // Reads the framework's private static registry of open databases by reflection; the key
        // set is copied before the loop, so the walk does not run over the live map.
        Field active = SQLiteDatabase.class.getDeclaredField("sActiveDatabases");
        active.setAccessible(true);
        String path = appContext().getDatabasePath("pellara.db").getPath();
        int open = 0;
        for (SQLiteDatabase db : new ArrayList<>(((Map<SQLiteDatabase, ?>) active.get(null)).keySet())) {
            open += db.isOpen() && path.equals(db.getPath()) ? 1 : 0;
        }
        return open;
    }
}
