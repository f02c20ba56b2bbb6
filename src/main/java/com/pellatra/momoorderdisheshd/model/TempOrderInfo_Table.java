/*
 * Maps TempOrderInfo objects to a SQLite table of three nullable TEXT columns keyed by uid, as a
 * DBFlow ModelAdapter. The static Property fields name the columns for typed queries, and
 * getProperty resolves a raw column name back to one of them. Writes bind the model's getters into
 * ContentValues or positional statement slots in the fixed order uid, name, s, matching the SQL
 * strings returned further down. Reads copy cursor columns back through the setters. exists and
 * the update and delete statements all find a row by uid alone.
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

public final class TempOrderInfo_Table extends ModelAdapter<TempOrderInfo> {
  /**
   * Column handles for building typed conditions such as uid.eq(...); uid is the primary key, so
   * it is the one column that picks out a row.
   */
  public static final Property<String> uid = new Property<String>(TempOrderInfo.class, "uid");

  /**
   * <p>Table: {@link TempOrderInfo}</p>
   */
  public static final Property<String> name = new Property<String>(TempOrderInfo.class, "name");

  /**
   * <p>Table: {@link TempOrderInfo}</p>
   */
  public static final Property<String> s = new Property<String>(TempOrderInfo.class, "s");

  /**
   * Order matches the column order of the CREATE and INSERT statements below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{uid,name,s};

  public TempOrderInfo_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<TempOrderInfo> getModelClass() {
    return TempOrderInfo.class;
  }

  @Override
  public final TempOrderInfo newInstance() {
    return new TempOrderInfo();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both "uid" and "`uid`" reach the backquoted case labels; any other name
    // falls through to the exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`uid`": {
        return uid;
      }
      case "`name`": {
        return name;
      }
      case "`s`": {
        return s;
      }
      default: {
      }
    }
    throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, TempOrderInfo model) {
    // Keys are backquoted column names, the same form used in the SQL strings.
    values.put("`uid`", model.getUid());
    values.put("`name`", model.getName());
    values.put("`s`", model.getS());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, TempOrderInfo model,
      int start) {
    // start shifts the slots so these values can follow other bound arguments; with start 0 they
    // fill the three ? of the INSERT in getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.getUid());
    statement.bindStringOrNull(2 + start, model.getName());
    statement.bindStringOrNull(3 + start, model.getS());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, TempOrderInfo model) {
    // Slots 1 to 3 fill the SET list and slot 4 the WHERE uid=?, both from the current uid. If a
    // caller changes uid and then updates, the WHERE looks for the new uid and the stored row
    // keeps its old one.
    statement.bindStringOrNull(1, model.getUid());
    statement.bindStringOrNull(2, model.getName());
    statement.bindStringOrNull(3, model.getS());
    statement.bindStringOrNull(4, model.getUid());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, TempOrderInfo model) {
    // The single slot is the WHERE uid=? of getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.getUid());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, TempOrderInfo model) {
    // Columns are read by name, so their order in the cursor does not matter. getStringOrDefault
    // falls back to a default instead of throwing when a column is absent or null.
    model.setUid(cursor.getStringOrDefault("uid"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setS(cursor.getStringOrDefault("s"));
  }

  @Override
  public final boolean exists(TempOrderInfo model, DatabaseWrapper wrapper) {
    // Counts rows matching the uid clause; hasData reports whether the query found any.
    return SQLite.selectCountOf()
    .from(TempOrderInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(TempOrderInfo model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(uid.eq(model.getUid()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against a database that already has the table. uid is the sole
    // primary-key column, so a second row with the same uid conflicts on insert.
    return "CREATE TABLE IF NOT EXISTS `TempOrderInfo`(`uid` TEXT, `name` TEXT, `s` TEXT, PRIMARY KEY(`uid`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `TempOrderInfo`(`uid`,`name`,`s`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `TempOrderInfo` SET `uid`=?,`name`=?,`s`=? WHERE `uid`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `TempOrderInfo` WHERE `uid`=?";
  }

  @Override
  public final String getTableName() {
    return "`TempOrderInfo`";
  }
}
