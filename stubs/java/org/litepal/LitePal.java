// Stand-in for LitePal's ORM: one SQLite table per model class, columns from its fields.
package org.litepal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LitePal {
    /**
     * The database name is fixed and its version is always 1 in this stub, unlike LitePal, which
     * takes both from assets/litepal.xml.
     */
    private static final String DATABASE = "litepal.db";
    @SuppressLint("StaticFieldLeak")
    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> TABLES = new HashSet<>();

    private LitePal() {
    }

    public static synchronized void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }

    /** Rows in the order they were saved; with ids, only those rows. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        String where = null;
        String[] args = null;
        if (ids.length > 0) {
            StringBuilder marks = new StringBuilder();
            args = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                marks.append(i == 0 ? "?" : ",?");
                args[i] = String.valueOf(ids[i]);
            }
            where = "id in (" + marks + ")";
        }
        List<Field> fields = columns(modelClass);
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = database(modelClass).query(tableName(modelClass), null, where, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                T row = newInstance(modelClass);
                for (Field field : fields) {
                    int column = cursor.getColumnIndex(field.getName().toLowerCase());
                    if (column >= 0 && !cursor.isNull(column)) {
                        field.set(row, read(cursor, column, field.getType()));
                    }
                }
                if (row instanceof LitePalSupport) {
                    ((LitePalSupport) row).assignBaseObjId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + modelClass.getName(), e);
        }
        return rows;
    }

    /** conditions: a where clause, then the values for its ?-placeholders; none deletes every row. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String where = conditions.length == 0 ? null : conditions[0];
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return database(modelClass).delete(tableName(modelClass), where, args);
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    /** The stored fields: every instance field the model classes declare, of a type a column can hold. */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
                        && sqlType(field.getType()) != null && !field.getName().equalsIgnoreCase("id")) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /** Opens the database and makes the model's table on first use. */
    public static synchronized SQLiteDatabase database(Class<?> modelClass) {
        if (helper == null) {
            // Without initialize, this stub fetches the current application by reflection on
            // ActivityThread, while LitePal itself expects initialize to have been called and
            // fails when it has no context.
            if (context == null) {
                initialize(currentApplication());
            }
            helper = new SQLiteOpenHelper(context, DATABASE, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        // Each class gets its table once per process through create if not exists, and the upgrade
        // hook is empty, so a field added to a model later gets no column in an existing table.
        // LitePal itself alters tables when the version in litepal.xml rises.
        if (TABLES.add(modelClass)) {
            StringBuilder sql = new StringBuilder("create table if not exists ").append(tableName(modelClass))
                    .append(" (id integer primary key autoincrement");
            for (Field field : columns(modelClass)) {
                sql.append(", ").append(field.getName().toLowerCase()).append(' ').append(sqlType(field.getType()));
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    /**
     * Only numbers, booleans and String map to columns in this stub, so fields of other types such
     * as java.util.Date are left out silently, although LitePal itself stores Date fields.
     */
    static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) {
            return "integer";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "real";
        }
        return type == String.class ? "text" : null;
    }

    private static Object read(Cursor cursor, int column, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(column);
        }
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(column);
        }
        if (type == long.class || type == Long.class) {
            return cursor.getLong(column);
        }
        if (type == short.class || type == Short.class) {
            return cursor.getShort(column);
        }
        if (type == byte.class || type == Byte.class) {
            return (byte) cursor.getInt(column);
        }
        if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(column) != 0;
        }
        if (type == float.class || type == Float.class) {
            return cursor.getFloat(column);
        }
        return cursor.getDouble(column);
    }

    /**
     * Models may have no empty constructor, so the one with the fewest parameters gets placeholder
     * values (zero, "" for text, else null); the fields are set from the row afterwards.
     */
    private static <T> T newInstance(Class<T> modelClass) throws ReflectiveOperationException {
        Constructor<?> chosen = null;
        for (Constructor<?> constructor : modelClass.getDeclaredConstructors()) {
            if (!constructor.isSynthetic()
                    && (chosen == null || constructor.getParameterCount() < chosen.getParameterCount())) {
                chosen = constructor;
            }
        }
        if (chosen == null) {
            throw new InstantiationException("no constructor in " + modelClass.getName());
        }
        Class<?>[] types = chosen.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            args[i] = placeholder(types[i]);
        }
        chosen.setAccessible(true);
        return modelClass.cast(chosen.newInstance(args));
    }

    private static Object placeholder(Class<?> type) {
        if (type == String.class) {
            return "";
        }
        if (type == boolean.class) {
            return false;
        }
        if (type == char.class) {
            return '\0';
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        if (type == byte.class) {
            return (byte) 0;
        }
        if (type == short.class) {
            return (short) 0;
        }
        return type == int.class ? 0 : null;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LitePal.initialize was not called", e);
        }
    }
}
