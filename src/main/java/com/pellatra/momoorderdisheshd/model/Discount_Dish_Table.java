/*
 * Maps Discount_Dish objects to rows of the SQLite table `Discount_Dish` and back, through
 * DBFlow's ModelAdapter contract. The thirteen Property constants name the columns, and
 * getProperty and ALL_COLUMN_PROPERTIES expose them for building queries. Writes go through the
 * bind methods, which fill the placeholders of the INSERT, UPDATE and DELETE strings at the bottom
 * in one fixed column order, while loadFromCursor copies a result row back into a model. UID is
 * the only primary key, and the update, delete, exists and primary-condition paths all find a row
 * by it. Every positional index here must stay in step with those SQL strings.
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

/**
 * This is generated code. Do not modify.
 */
public final class Discount_Dish_Table extends ModelAdapter<Discount_Dish> {
  /**
   * UID
   */
  public static final Property<String> UID = new Property<String>(Discount_Dish.class, "UID");

  /**
   * TemplateID
   */
  public static final Property<String> TemplateID = new Property<String>(Discount_Dish.class, "TemplateID");

  /**
   * Parameters
   */
  public static final Property<Double> Parameters = new Property<Double>(Discount_Dish.class, "Parameters");

  /**
   * DiscountPrice
   */
  public static final Property<Double> DiscountPrice = new Property<Double>(Discount_Dish.class, "DiscountPrice");

  /**
   * XXType
   */
  public static final Property<Integer> XXType = new Property<Integer>(Discount_Dish.class, "XXType");

  /**
   * XXID
   */
  public static final Property<String> XXID = new Property<String>(Discount_Dish.class, "XXID");

  /**
   * StoreID
   */
  public static final Property<Integer> StoreID = new Property<Integer>(Discount_Dish.class, "StoreID");

  /**
   * IsRefParameters
   */
  public static final Property<Integer> IsRefParameters = new Property<Integer>(Discount_Dish.class, "IsRefParameters");

  /**
   * AddUser
   */
  public static final Property<String> AddUser = new Property<String>(Discount_Dish.class, "AddUser");

  /**
   * AddTime
   */
  public static final Property<String> AddTime = new Property<String>(Discount_Dish.class, "AddTime");

  /**
   * UpdateUser
   */
  public static final Property<String> UpdateUser = new Property<String>(Discount_Dish.class, "UpdateUser");

  /**
   * UpdateTime
   */
  public static final Property<String> UpdateTime = new Property<String>(Discount_Dish.class, "UpdateTime");

  /**
   * Memo
   */
  public static final Property<String> Memo = new Property<String>(Discount_Dish.class, "Memo");

  /**
   * Column order here matches the creation, insert and update SQL and the bind positions, so a
   * column added to one place must be added to every one of them at the same position.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {UID, TemplateID, Parameters, DiscountPrice, XXType, XXID, StoreID, IsRefParameters, AddUser, AddTime, UpdateUser, UpdateTime, Memo};

  /**
   * Hands the database definition to the ModelAdapter base class.
   */
  public Discount_Dish_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Discount_Dish> getModelClass() {
    return Discount_Dish.class;
  }

  @Override
  public final String getTableName() {
    // The backticks quote the name so that it is used verbatim in SQL built from this adapter.
    return "`Discount_Dish`";
  }

  @Override
  public final Discount_Dish newInstance() {
    // Gives a model holding Discount_Dish's own field defaults, which loadFromCursor then fills
    // from a row.
    return new Discount_Dish();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks only when they are missing, so both "UID" and "`UID`" reach the
    // case "`UID`". Matching is case-sensitive, so "uid" falls through to the default branch.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`UID`": {
        return UID;
      }
      case "`TemplateID`": {
        return TemplateID;
      }
      case "`Parameters`": {
        return Parameters;
      }
      case "`DiscountPrice`": {
        return DiscountPrice;
      }
      case "`XXType`": {
        return XXType;
      }
      case "`XXID`": {
        return XXID;
      }
      case "`StoreID`": {
        return StoreID;
      }
      case "`IsRefParameters`": {
        return IsRefParameters;
      }
      case "`AddUser`": {
        return AddUser;
      }
      case "`AddTime`": {
        return AddTime;
      }
      case "`UpdateUser`": {
        return UpdateUser;
      }
      case "`UpdateTime`": {
        return UpdateTime;
      }
      case "`Memo`": {
        return Memo;
      }
      default:
        // Any name that is not one of the thirteen columns of this table ends here, for example a
        // column that belongs to another table.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
   }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, Discount_Dish model) {
    // The keys keep their backticks so they match the quoted column names used in the creation
    // query.
    contentValues.put("`UID`", model.getUID());
    contentValues.put("`TemplateID`", model.getTemplateID());
    contentValues.put("`Parameters`", model.getParameters());
    contentValues.put("`DiscountPrice`", model.getDiscountPrice());
    contentValues.put("`XXType`", model.getXXType());
    contentValues.put("`XXID`", model.getXXID());
    contentValues.put("`StoreID`", model.getStoreID());
    contentValues.put("`IsRefParameters`", model.getIsRefParameters());
    contentValues.put("`AddUser`", model.getAddUser());
    contentValues.put("`AddTime`", model.getAddTime());
    contentValues.put("`UpdateUser`", model.getUpdateUser());
    contentValues.put("`UpdateTime`", model.getUpdateTime());
    contentValues.put("`Memo`", model.getMemo());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Discount_Dish model,
      int start) {
    // Each position is the column's index plus start. With start 0, UID fills placeholder 1 and
    // Memo fills placeholder 13, following the VALUES list of getCompiledStatementQuery.
    // bindStringOrNull binds SQL NULL when a string is null.
    statement.bindStringOrNull(1 + start, model.getUID());
    statement.bindStringOrNull(2 + start, model.getTemplateID());
    statement.bindDouble(3 + start, model.getParameters());
    statement.bindDouble(4 + start, model.getDiscountPrice());
    statement.bindLong(5 + start, model.getXXType());
    statement.bindStringOrNull(6 + start, model.getXXID());
    statement.bindLong(7 + start, model.getStoreID());
    statement.bindLong(8 + start, model.getIsRefParameters());
    statement.bindStringOrNull(9 + start, model.getAddUser());
    statement.bindStringOrNull(10 + start, model.getAddTime());
    statement.bindStringOrNull(11 + start, model.getUpdateUser());
    statement.bindStringOrNull(12 + start, model.getUpdateTime());
    statement.bindStringOrNull(13 + start, model.getMemo());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Discount_Dish model) {
    // Positions 1 to 13 fill the SET list of getUpdateStatementQuery in column order.
    statement.bindStringOrNull(1, model.getUID());
    statement.bindStringOrNull(2, model.getTemplateID());
    statement.bindDouble(3, model.getParameters());
    statement.bindDouble(4, model.getDiscountPrice());
    statement.bindLong(5, model.getXXType());
    statement.bindStringOrNull(6, model.getXXID());
    statement.bindLong(7, model.getStoreID());
    statement.bindLong(8, model.getIsRefParameters());
    statement.bindStringOrNull(9, model.getAddUser());
    statement.bindStringOrNull(10, model.getAddTime());
    statement.bindStringOrNull(11, model.getUpdateUser());
    statement.bindStringOrNull(12, model.getUpdateTime());
    statement.bindStringOrNull(13, model.getMemo());
    // Placeholder 14 is the WHERE `UID`=? condition. It reads the same getUID as position 1, so
    // the update finds the row by the model's current UID and writes that same value back to UID.
    statement.bindStringOrNull(14, model.getUID());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Discount_Dish model) {
    // The single placeholder is the WHERE `UID`=? of getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.getUID());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Discount_Dish model) {
    // Columns are read by name, so the column order of the SELECT does not matter. The OrDefault
    // getters return a default value instead of failing when a column is absent or NULL.
    model.setUID(cursor.getStringOrDefault("UID"));
    model.setTemplateID(cursor.getStringOrDefault("TemplateID"));
    model.setParameters(cursor.getDoubleOrDefault("Parameters"));
    model.setDiscountPrice(cursor.getDoubleOrDefault("DiscountPrice"));
    model.setXXType(cursor.getIntOrDefault("XXType"));
    model.setXXID(cursor.getStringOrDefault("XXID"));
    model.setStoreID(cursor.getIntOrDefault("StoreID"));
    model.setIsRefParameters(cursor.getIntOrDefault("IsRefParameters"));
    model.setAddUser(cursor.getStringOrDefault("AddUser"));
    model.setAddTime(cursor.getStringOrDefault("AddTime"));
    model.setUpdateUser(cursor.getStringOrDefault("UpdateUser"));
    model.setUpdateTime(cursor.getStringOrDefault("UpdateTime"));
    model.setMemo(cursor.getStringOrDefault("Memo"));
  }

  @Override
  public final boolean exists(Discount_Dish model, DatabaseWrapper wrapper) {
    // Counts the rows that match the UID clause, so a model whose UID has no row gives false.
    return SQLite.selectCountOf()
    .from(Discount_Dish.class)
    .where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Discount_Dish model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The clause holds only UID, because it is the sole primary key in the creation query.
    clause.and(UID.eq(model.getUID()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against an existing table without error. Because UID is the
    // primary key, no two rows can share a UID.
    return "CREATE TABLE IF NOT EXISTS `Discount_Dish`(`UID` TEXT, `TemplateID` TEXT, `Parameters` REAL, `DiscountPrice` REAL, `XXType` INTEGER, `XXID` TEXT, `StoreID` INTEGER, `IsRefParameters` INTEGER, `AddUser` TEXT, `AddTime` TEXT, `UpdateUser` TEXT, `UpdateTime` TEXT, `Memo` TEXT, PRIMARY KEY(`UID`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Thirteen placeholders, which bindToInsertStatement fills in this column order.
    return "INSERT INTO `Discount_Dish`(`UID`,`TemplateID`,`Parameters`,`DiscountPrice`,`XXType`,`XXID`,`StoreID`,`IsRefParameters`,`AddUser`,`AddTime`,`UpdateUser`,`UpdateTime`,`Memo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Fourteen placeholders: thirteen SET values, then the UID in the WHERE clause, all bound by
    // bindToUpdateStatement.
    return "UPDATE `Discount_Dish` SET `UID`=?,`TemplateID`=?,`Parameters`=?,`DiscountPrice`=?,`XXType`=?,`XXID`=?,`StoreID`=?,`IsRefParameters`=?,`AddUser`=?,`AddTime`=?,`UpdateUser`=?,`UpdateTime`=?,`Memo`=? WHERE `UID`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Discount_Dish` WHERE `UID`=?";
  }
}
