/*
 * Maps NextPagesModel objects to and from the `NextPagesModel` SQLite table for DBFlow's
 * ModelAdapter, in the same way as the NextPageModel adapter but with a third column, isEnd.
 * SQLite has no boolean type, so every write path stores isEnd as the INTEGER 1 or 0, and it is
 * turned back into a boolean when read. Each SQL string fixes the placeholder order that its
 * bindTo method follows. The primary key UID identifies rows for update and delete and also drives
 * exists.
 */
package com.pellatra.momoorderdisheshd.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class NextPagesModel_Table extends ModelAdapter<NextPagesModel> {

    /**
     * Primary Key
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> UID = new com.raizlabs.android.dbflow.sql.language.property.Property<>(NextPagesModel.class, "UID");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> mNextPage = new com.raizlabs.android.dbflow.sql.language.property.Property<>(NextPagesModel.class, "mNextPage");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> isEnd = new com.raizlabs.android.dbflow.sql.language.property.Property<>(NextPagesModel.class, "isEnd");

    /**
     * Ordered to match the columns of the table and of the insert query.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{UID, mNextPage, isEnd};

    public NextPagesModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public Class<NextPagesModel> getModelClass() {
        return NextPagesModel.class;
    }

    @Override
    public String getTableName() {
        return "`NextPagesModel`";
    }

    @Override
    public NextPagesModel newInstance() {
        return new NextPagesModel();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Property getProperty(String columnName) {
        // Quoting makes bare and backtick-quoted names equivalent, and an unknown name throws
        // instead of returning null.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`UID`": {
                return UID;
            }
            case "`mNextPage`": {
                return mNextPage;
            }
            case "`isEnd`": {
                return isEnd;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public void bindToInsertValues(ContentValues values, NextPagesModel model) {
        values.put("`UID`", model.UID);
        values.put("`mNextPage`", model.mNextPage);
        // Written as 1 or 0, so true and false are stored as integers here as well as on the
        // compiled-statement paths.
        values.put("`isEnd`", model.isEnd ? 1 : 0);
    }

    @Override
    public void bindToInsertStatement(DatabaseStatement statement, NextPagesModel model, int start) {
        statement.bindStringOrNull(1 + start, model.UID);
        statement.bindLong(2 + start, model.mNextPage);
        // With start 0 the three values fill positions 1 to 3 of the insert query.
        statement.bindLong(3 + start, model.isEnd ? 1L : 0L);
    }

    @Override
    public void bindToUpdateStatement(DatabaseStatement statement, NextPagesModel model) {
        // Positions 1 to 3 fill the SET list and position 4 fills the WHERE clause. Both UID
        // positions get the same value, so the row is matched by its current key and the key
        // itself does not change.
        statement.bindStringOrNull(1, model.UID);
        statement.bindLong(2, model.mNextPage);
        statement.bindLong(3, model.isEnd ? 1L : 0L);
        statement.bindStringOrNull(4, model.UID);
    }

    @Override
    public void bindToDeleteStatement(DatabaseStatement statement, NextPagesModel model) {
        statement.bindStringOrNull(1, model.UID);
    }

    @Override
    public void loadFromCursor(FlowCursor cursor, NextPagesModel model) {
        model.UID = cursor.getStringOrDefault("UID");
        model.mNextPage = cursor.getIntOrDefault("mNextPage");
        // getColumnIndex returns -1 when the cursor lacks the column. So a projection without
        // isEnd, or a null value in it, leaves the flag false instead of failing.
        int index_isEnd = cursor.getColumnIndex("isEnd");
        if (index_isEnd != -1 && !cursor.isNull(index_isEnd)) {
            model.isEnd = cursor.getBoolean(index_isEnd);
        } else {
            model.isEnd = false;
        }
    }

    @Override
    public boolean exists(NextPagesModel model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf()
                .from(NextPagesModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public OperatorGroup getPrimaryConditionClause(NextPagesModel model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(UID.eq(model.UID));
        return clause;
    }

    @Override
    public String getCompiledStatementQuery() {
        return "INSERT INTO `NextPagesModel`(`UID`,`mNextPage`,`isEnd`) VALUES (?,?,?)";
    }

    @Override
    public String getUpdateStatementQuery() {
        return "UPDATE `NextPagesModel` SET `UID`=?,`mNextPage`=?,`isEnd`=? WHERE `UID`=?";
    }

    @Override
    public String getDeleteStatementQuery() {
        return "DELETE FROM `NextPagesModel` WHERE `UID`=?";
    }

    @Override
    public String getCreationQuery() {
        // isEnd is declared INTEGER to hold the 1 or 0 that the bind methods write.
        return "CREATE TABLE IF NOT EXISTS `NextPagesModel`(`UID` TEXT, `mNextPage` INTEGER, `isEnd` INTEGER, PRIMARY KEY(`UID`))";
    }
}
