// Stand-in for LitePal's model base class: save() writes the model's fields as one row of its table.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {
    private transient long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }

    public void assignBaseObjId(long id) {
        baseObjId = id;
    }

    /** Inserts a new row, or updates this model's row once it has one; false when the write fails. */
    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.columns(getClass())) {
                put(values, field.getName().toLowerCase(), field.get(this));
            }
        } catch (IllegalAccessException e) {
            return false;
        }
        SQLiteDatabase db = LitePal.database(getClass());
        String table = LitePal.tableName(getClass());
        if (baseObjId > 0) {
            return db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = db.insert(table, null, values);
        if (id == -1) {
            return false;
        }
        baseObjId = id;
        return true;
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(column, ((Number) value).longValue());
        } else {
            values.put(column, value.toString());
        }
    }
}
