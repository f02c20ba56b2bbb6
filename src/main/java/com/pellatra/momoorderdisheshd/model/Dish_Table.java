/*
 * Maps Dish objects to and from the SQLite table `Dish` for the DBFlow library, which calls this
 * adapter when it queries, inserts, updates, deletes or reads rows. Each of the 48 columns has a
 * typed Property used to build queries. The same column order is repeated in
 * ALL_COLUMN_PROPERTIES, the insert and update SQL, and the statement binders, so a column added
 * or moved must change all of them together. Rows are keyed only by UID. Each write or delete of a
 * Dish is followed, in the same call, by the same operation on its DishInPackage children when
 * that list is not null.
 */
package com.pellatra.momoorderdisheshd.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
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
 * Adapter bound to Dish with no instance fields of its own; all its column knowledge lives in the
 * static Property fields and the fixed SQL strings below, so it carries nothing from one row to
 * the next.
 */
public final class Dish_Table extends ModelAdapter<Dish> {

  /**
   * Primary Key
   */
  public static final Property<String> UID = new Property<>(Dish.class, "UID");

  /**
   * Each Property pairs the Dish class with an unquoted column name, and its type argument fixes
   * what eq() and similar operators accept; Integer properties are stored as INTEGER columns and
   * bound with bindLong.
   */
  public static final Property<Integer> IndexNum = new Property<>(Dish.class, "IndexNum");

  public static final Property<String> TypeID = new Property<>(Dish.class, "TypeID");

  public static final Property<String> DishCode = new Property<>(Dish.class, "DishCode");

  public static final Property<String> DishName = new Property<>(Dish.class, "DishName");

  public static final Property<String> UnitID = new Property<>(Dish.class, "UnitID");

  public static final Property<String> UnitName = new Property<>(Dish.class, "UnitName");

  public static final Property<String> QuickCode1 = new Property<>(Dish.class, "QuickCode1");

  public static final Property<String> QuickCode2 = new Property<>(Dish.class, "QuickCode2");

  /**
   * Double properties such as this one map to REAL columns, are bound with bindDouble and are read
   * back with getDoubleOrDefault.
   */
  public static final Property<Double> CostMoney = new Property<>(Dish.class, "CostMoney");

  public static final Property<Double> SalePrice = new Property<>(Dish.class, "SalePrice");

  public static final Property<Double> MemberPrice = new Property<>(Dish.class, "MemberPrice");

  public static final Property<Double> WebPrice = new Property<>(Dish.class, "WebPrice");

  /**
   * Integer columns like this one are only stored and read as whole numbers; nothing in this
   * adapter checks or limits their values.
   */
  public static final Property<Integer> IsEnable = new Property<>(Dish.class, "IsEnable");

  public static final Property<Integer> IsPackage = new Property<>(Dish.class, "IsPackage");

  public static final Property<Integer> DisplayOrder = new Property<>(Dish.class, "DisplayOrder");

  public static final Property<Integer> StoreID = new Property<>(Dish.class, "StoreID");

  public static final Property<String> Memo = new Property<>(Dish.class, "Memo");

  public static final Property<Integer> MinZheKou = new Property<>(Dish.class, "MinZheKou");

  public static final Property<Integer> IsCommodity = new Property<>(Dish.class, "IsCommodity");

  public static final Property<Double> ChangePrice = new Property<>(Dish.class, "ChangePrice");

  public static final Property<Integer> IsPerPerson = new Property<>(Dish.class, "IsPerPerson");

  public static final Property<Integer> ChangeWeight = new Property<>(Dish.class, "ChangeWeight");

  public static final Property<Integer> ChangeZuofa = new Property<>(Dish.class, "ChangeZuofa");

  public static final Property<Integer> IsTemp = new Property<>(Dish.class, "IsTemp");

  public static final Property<String> AddUser = new Property<>(Dish.class, "AddUser");

  public static final Property<String> AddTime = new Property<>(Dish.class, "AddTime");

  public static final Property<String> UpdateUser = new Property<>(Dish.class, "UpdateUser");

  public static final Property<String> UpdateTime = new Property<>(Dish.class, "UpdateTime");

  public static final Property<String> BarCode = new Property<>(Dish.class, "BarCode");

  public static final Property<String> StatisticsTypeID = new Property<>(Dish.class, "StatisticsTypeID");

  public static final Property<String> BAK1 = new Property<>(Dish.class, "BAK1");

  public static final Property<String> BAK2 = new Property<>(Dish.class, "BAK2");

  public static final Property<String> BAK3 = new Property<>(Dish.class, "BAK3");

  public static final Property<String> ZongBuUID = new Property<>(Dish.class, "ZongBuUID");

  public static final Property<Double> TiChengPrice = new Property<>(Dish.class, "TiChengPrice");

  public static final Property<Integer> IsPeiCai = new Property<>(Dish.class, "IsPeiCai");

  public static final Property<String> TypeName = new Property<>(Dish.class, "TypeName");

  public static final Property<String> dishPicFile = new Property<>(Dish.class, "dishPicFile");

  public static final Property<String> dishGifFile = new Property<>(Dish.class, "dishGifFile");

  public static final Property<Integer> IsSelfHelp = new Property<>(Dish.class, "IsSelfHelp");

  public static final Property<Integer> SelfHelpNum = new Property<>(Dish.class, "SelfHelpNum");

  public static final Property<String> SelfHelpDishUID = new Property<>(Dish.class, "SelfHelpDishUID");

  public static final Property<String> SpecsDishUID = new Property<>(Dish.class, "SpecsDishUID");

  public static final Property<String> SpecsUID = new Property<>(Dish.class, "SpecsUID");

  public static final Property<String> SpecsName = new Property<>(Dish.class, "SpecsName");

  /**
   * startPoint is spelled in lower camel case, so a name passed to getProperty must match it
   * exactly; "StartPoint" would reach the default branch and throw.
   */
  public static final Property<Double> startPoint = new Property<>(Dish.class, "startPoint");

  public static final Property<Integer> canOrderNum = new Property<>(Dish.class, "canOrderNum");

  /**
   * Holds all 48 columns in the same order as the INSERT column list and the bindToInsertStatement
   * indices, so entry n here corresponds to placeholder n+1 there.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {UID,IndexNum,TypeID,DishCode,DishName,UnitID,UnitName,QuickCode1,QuickCode2,CostMoney,SalePrice,MemberPrice,WebPrice,IsEnable,IsPackage,DisplayOrder,StoreID,Memo,MinZheKou,IsCommodity,ChangePrice,IsPerPerson,ChangeWeight,ChangeZuofa,IsTemp,AddUser,AddTime,UpdateUser,UpdateTime,BarCode,StatisticsTypeID,BAK1,BAK2,BAK3,ZongBuUID,TiChengPrice,IsPeiCai,TypeName,dishPicFile,dishGifFile,IsSelfHelp,SelfHelpNum,SelfHelpDishUID,SpecsDishUID,SpecsUID,SpecsName,startPoint,canOrderNum};

  /**
   * The definition is passed straight to ModelAdapter; this class adds no setup of its own.
   */
  public Dish_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  /**
   * Tells DBFlow which model class this adapter serves, pairing the Dish type with the `Dish`
   * table.
   */
  @Override
  public final Class<Dish> getModelClass() {
    return Dish.class;
  }

  /**
   * Supplies empty Dish objects through the no-argument constructor; loadFromCursor then fills
   * them, so Dish must keep a no-argument constructor reachable from this package.
   */
  @Override
  public final Dish newInstance() {
    return new Dish();
  }

  /**
   * Resolves a column name to its Property. QueryBuilder.quoteIfNeeded wraps a bare name in
   * backticks and leaves an already quoted one alone, so both "SalePrice" and "`SalePrice`" become
   * "`SalePrice`" and return SalePrice. The match is exact and case-sensitive: "saleprice" or a
   * column of another table falls through to the default branch.
   */
  @Override
  public final Property getProperty(String name) {
    switch (QueryBuilder.quoteIfNeeded(name)) {
    case "`UID`": {
      return UID;
    }
    case "`IndexNum`": {
      return IndexNum;
    }
    case "`TypeID`": {
      return TypeID;
    }
    case "`DishCode`": {
      return DishCode;
    }
    case "`DishName`": {
      return DishName;
    }
    case "`UnitID`": {
      return UnitID;
    }
    case "`UnitName`": {
      return UnitName;
    }
    case "`QuickCode1`": {
      return QuickCode1;
    }
    case "`QuickCode2`": {
      return QuickCode2;
    }
    case "`CostMoney`": {
      return CostMoney;
    }
    case "`SalePrice`": {
      return SalePrice;
    }
    case "`MemberPrice`": {
      return MemberPrice;
    }
    case "`WebPrice`": {
      return WebPrice;
    }
    case "`IsEnable`": {
      return IsEnable;
    }
    case "`IsPackage`": {
      return IsPackage;
    }
    case "`DisplayOrder`": {
      return DisplayOrder;
    }
    case "`StoreID`": {
      return StoreID;
    }
    case "`Memo`": {
      return Memo;
    }
    case "`MinZheKou`": {
      return MinZheKou;
    }
    case "`IsCommodity`": {
      return IsCommodity;
    }
    case "`ChangePrice`": {
      return ChangePrice;
    }
    case "`IsPerPerson`": {
      return IsPerPerson;
    }
    case "`ChangeWeight`": {
      return ChangeWeight;
    }
    case "`ChangeZuofa`": {
      return ChangeZuofa;
    }
    case "`IsTemp`": {
      return IsTemp;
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
    case "`BarCode`": {
      return BarCode;
    }
    case "`StatisticsTypeID`": {
      return StatisticsTypeID;
    }
    case "`BAK1`": {
      return BAK1;
    }
    case "`BAK2`": {
      return BAK2;
    }
    case "`BAK3`": {
      return BAK3;
    }
    case "`ZongBuUID`": {
      return ZongBuUID;
    }
    case "`TiChengPrice`": {
      return TiChengPrice;
    }
    case "`IsPeiCai`": {
      return IsPeiCai;
    }
    case "`TypeName`": {
      return TypeName;
    }
    case "`dishPicFile`": {
      return dishPicFile;
    }
    case "`dishGifFile`": {
      return dishGifFile;
    }
    case "`IsSelfHelp`": {
      return IsSelfHelp;
    }
    case "`SelfHelpNum`": {
      return SelfHelpNum;
    }
    case "`SelfHelpDishUID`": {
      return SelfHelpDishUID;
    }
    case "`SpecsDishUID`": {
      return SpecsDishUID;
    }
    case "`SpecsUID`": {
      return SpecsUID;
    }
    case "`SpecsName`": {
      return SpecsName;
    }
    case "`startPoint`": {
      return startPoint;
    }
    case "`canOrderNum`": {
      return canOrderNum;
    }
    default: {
      // Any name outside the 48 cases ends here; the method never returns null, so callers must
      // handle this exception rather than test the result.
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
    }
  }

  /**
   * Hands out the shared static array itself, not a copy, so a caller that wrote into it would
   * change the column list seen by every later caller.
   */
  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Fills ContentValues for inserts that go through a values map instead of the prepared
   * statement. Keys carry the same backtick quoting as the SQL strings, and one key is put per
   * column, so the map holds all 48 columns, including UID.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, Dish model) {
    values.put("`UID`", model.getUID());
    values.put("`IndexNum`", model.getIndexNum());
    values.put("`TypeID`", model.getTypeID());
    values.put("`DishCode`", model.getDishCode());
    values.put("`DishName`", model.getDishName());
    values.put("`UnitID`", model.getUnitID());
    values.put("`UnitName`", model.getUnitName());
    values.put("`QuickCode1`", model.getQuickCode1());
    values.put("`QuickCode2`", model.getQuickCode2());
    values.put("`CostMoney`", model.getCostMoney());
    values.put("`SalePrice`", model.getSalePrice());
    values.put("`MemberPrice`", model.getMemberPrice());
    values.put("`WebPrice`", model.getWebPrice());
    values.put("`IsEnable`", model.getIsEnable());
    values.put("`IsPackage`", model.getIsPackage());
    values.put("`DisplayOrder`", model.getDisplayOrder());
    values.put("`StoreID`", model.getStoreID());
    values.put("`Memo`", model.getMemo());
    values.put("`MinZheKou`", model.getMinZheKou());
    values.put("`IsCommodity`", model.getIsCommodity());
    values.put("`ChangePrice`", model.getChangePrice());
    values.put("`IsPerPerson`", model.getIsPerPerson());
    values.put("`ChangeWeight`", model.getChangeWeight());
    values.put("`ChangeZuofa`", model.getChangeZuofa());
    values.put("`IsTemp`", model.getIsTemp());
    values.put("`AddUser`", model.getAddUser());
    values.put("`AddTime`", model.getAddTime());
    values.put("`UpdateUser`", model.getUpdateUser());
    values.put("`UpdateTime`", model.getUpdateTime());
    values.put("`BarCode`", model.getBarCode());
    values.put("`StatisticsTypeID`", model.getStatisticsTypeID());
    values.put("`BAK1`", model.getBAK1());
    values.put("`BAK2`", model.getBAK2());
    values.put("`BAK3`", model.getBAK3());
    values.put("`ZongBuUID`", model.getZongBuUID());
    values.put("`TiChengPrice`", model.getTiChengPrice());
    values.put("`IsPeiCai`", model.getIsPeiCai());
    values.put("`TypeName`", model.getTypeName());
    values.put("`dishPicFile`", model.getDishPicFile());
    values.put("`dishGifFile`", model.getDishGifFile());
    values.put("`IsSelfHelp`", model.getIsSelfHelp());
    values.put("`SelfHelpNum`", model.getSelfHelpNum());
    values.put("`SelfHelpDishUID`", model.getSelfHelpDishUID());
    values.put("`SpecsDishUID`", model.getSpecsDishUID());
    values.put("`SpecsUID`", model.getSpecsUID());
    values.put("`SpecsName`", model.getSpecsName());
    values.put("`startPoint`", model.getStartPoint());
    values.put("`canOrderNum`", model.getCanOrderNum());
  }

  /**
   * Binds the 48 values for getCompiledStatementQuery. Placeholder n gets the nth column plus
   * start, so a caller that has already bound earlier parameters can shift the whole set: with
   * start 0, UID goes to index 1 and canOrderNum to 48; with start 2 they go to 3 and 50. Text
   * columns use bindStringOrNull, which binds SQL NULL for a null string; numbers use bindLong or
   * bindDouble to match the INTEGER and REAL column types.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Dish model, int start) {
    statement.bindStringOrNull(1 + start, model.getUID());
    statement.bindLong(2 + start, model.getIndexNum());
    statement.bindStringOrNull(3 + start, model.getTypeID());
    statement.bindStringOrNull(4 + start, model.getDishCode());
    statement.bindStringOrNull(5 + start, model.getDishName());
    statement.bindStringOrNull(6 + start, model.getUnitID());
    statement.bindStringOrNull(7 + start, model.getUnitName());
    statement.bindStringOrNull(8 + start, model.getQuickCode1());
    statement.bindStringOrNull(9 + start, model.getQuickCode2());
    statement.bindDouble(10 + start, model.getCostMoney());
    statement.bindDouble(11 + start, model.getSalePrice());
    statement.bindDouble(12 + start, model.getMemberPrice());
    statement.bindDouble(13 + start, model.getWebPrice());
    statement.bindLong(14 + start, model.getIsEnable());
    statement.bindLong(15 + start, model.getIsPackage());
    statement.bindLong(16 + start, model.getDisplayOrder());
    statement.bindLong(17 + start, model.getStoreID());
    statement.bindStringOrNull(18 + start, model.getMemo());
    statement.bindLong(19 + start, model.getMinZheKou());
    statement.bindLong(20 + start, model.getIsCommodity());
    statement.bindDouble(21 + start, model.getChangePrice());
    statement.bindLong(22 + start, model.getIsPerPerson());
    statement.bindLong(23 + start, model.getChangeWeight());
    statement.bindLong(24 + start, model.getChangeZuofa());
    statement.bindLong(25 + start, model.getIsTemp());
    statement.bindStringOrNull(26 + start, model.getAddUser());
    statement.bindStringOrNull(27 + start, model.getAddTime());
    statement.bindStringOrNull(28 + start, model.getUpdateUser());
    statement.bindStringOrNull(29 + start, model.getUpdateTime());
    statement.bindStringOrNull(30 + start, model.getBarCode());
    statement.bindStringOrNull(31 + start, model.getStatisticsTypeID());
    statement.bindStringOrNull(32 + start, model.getBAK1());
    statement.bindStringOrNull(33 + start, model.getBAK2());
    statement.bindStringOrNull(34 + start, model.getBAK3());
    statement.bindStringOrNull(35 + start, model.getZongBuUID());
    statement.bindDouble(36 + start, model.getTiChengPrice());
    statement.bindLong(37 + start, model.getIsPeiCai());
    statement.bindStringOrNull(38 + start, model.getTypeName());
    statement.bindStringOrNull(39 + start, model.getDishPicFile());
    statement.bindStringOrNull(40 + start, model.getDishGifFile());
    statement.bindLong(41 + start, model.getIsSelfHelp());
    statement.bindLong(42 + start, model.getSelfHelpNum());
    statement.bindStringOrNull(43 + start, model.getSelfHelpDishUID());
    statement.bindStringOrNull(44 + start, model.getSpecsDishUID());
    statement.bindStringOrNull(45 + start, model.getSpecsUID());
    statement.bindStringOrNull(46 + start, model.getSpecsName());
    statement.bindDouble(47 + start, model.getStartPoint());
    statement.bindLong(48 + start, model.getCanOrderNum());
  }

  /**
   * Binds the UPDATE from getUpdateStatementQuery: indices 1 to 48 fill the SET list in the same
   * order as the insert, and index 49 fills the WHERE clause.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Dish model) {
    statement.bindStringOrNull(1, model.getUID());
    statement.bindLong(2, model.getIndexNum());
    statement.bindStringOrNull(3, model.getTypeID());
    statement.bindStringOrNull(4, model.getDishCode());
    statement.bindStringOrNull(5, model.getDishName());
    statement.bindStringOrNull(6, model.getUnitID());
    statement.bindStringOrNull(7, model.getUnitName());
    statement.bindStringOrNull(8, model.getQuickCode1());
    statement.bindStringOrNull(9, model.getQuickCode2());
    statement.bindDouble(10, model.getCostMoney());
    statement.bindDouble(11, model.getSalePrice());
    statement.bindDouble(12, model.getMemberPrice());
    statement.bindDouble(13, model.getWebPrice());
    statement.bindLong(14, model.getIsEnable());
    statement.bindLong(15, model.getIsPackage());
    statement.bindLong(16, model.getDisplayOrder());
    statement.bindLong(17, model.getStoreID());
    statement.bindStringOrNull(18, model.getMemo());
    statement.bindLong(19, model.getMinZheKou());
    statement.bindLong(20, model.getIsCommodity());
    statement.bindDouble(21, model.getChangePrice());
    statement.bindLong(22, model.getIsPerPerson());
    statement.bindLong(23, model.getChangeWeight());
    statement.bindLong(24, model.getChangeZuofa());
    statement.bindLong(25, model.getIsTemp());
    statement.bindStringOrNull(26, model.getAddUser());
    statement.bindStringOrNull(27, model.getAddTime());
    statement.bindStringOrNull(28, model.getUpdateUser());
    statement.bindStringOrNull(29, model.getUpdateTime());
    statement.bindStringOrNull(30, model.getBarCode());
    statement.bindStringOrNull(31, model.getStatisticsTypeID());
    statement.bindStringOrNull(32, model.getBAK1());
    statement.bindStringOrNull(33, model.getBAK2());
    statement.bindStringOrNull(34, model.getBAK3());
    statement.bindStringOrNull(35, model.getZongBuUID());
    statement.bindDouble(36, model.getTiChengPrice());
    statement.bindLong(37, model.getIsPeiCai());
    statement.bindStringOrNull(38, model.getTypeName());
    statement.bindStringOrNull(39, model.getDishPicFile());
    statement.bindStringOrNull(40, model.getDishGifFile());
    statement.bindLong(41, model.getIsSelfHelp());
    statement.bindLong(42, model.getSelfHelpNum());
    statement.bindStringOrNull(43, model.getSelfHelpDishUID());
    statement.bindStringOrNull(44, model.getSpecsDishUID());
    statement.bindStringOrNull(45, model.getSpecsUID());
    statement.bindStringOrNull(46, model.getSpecsName());
    statement.bindDouble(47, model.getStartPoint());
    statement.bindLong(48, model.getCanOrderNum());
    // UID is bound a second time for the WHERE clause. Because SET and WHERE receive the same
    // value, the update matches the row by the model's current UID and cannot change a row's key;
    // moving a Dish to a new UID means deleting the old row and inserting a new one.
    statement.bindStringOrNull(49, model.getUID());
  }

  /**
   * Binds the single placeholder of getDeleteStatementQuery, so a delete removes only the row
   * whose UID equals the model's UID, and nothing when no row has it.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Dish model) {
    statement.bindStringOrNull(1, model.getUID());
  }

  /**
   * Copies one cursor row into an existing Dish. Each value is fetched by column name, not
   * position, so the query's column order does not matter and a select of only some columns still
   * fills what it has; the OrDefault getters fall back to a default value when a column is absent
   * from the cursor or holds NULL, instead of throwing.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, Dish model) {
    model.setUID(cursor.getStringOrDefault("UID"));
    model.setIndexNum(cursor.getIntOrDefault("IndexNum"));
    model.setTypeID(cursor.getStringOrDefault("TypeID"));
    model.setDishCode(cursor.getStringOrDefault("DishCode"));
    model.setDishName(cursor.getStringOrDefault("DishName"));
    model.setUnitID(cursor.getStringOrDefault("UnitID"));
    model.setUnitName(cursor.getStringOrDefault("UnitName"));
    model.setQuickCode1(cursor.getStringOrDefault("QuickCode1"));
    model.setQuickCode2(cursor.getStringOrDefault("QuickCode2"));
    model.setCostMoney(cursor.getDoubleOrDefault("CostMoney"));
    model.setSalePrice(cursor.getDoubleOrDefault("SalePrice"));
    model.setMemberPrice(cursor.getDoubleOrDefault("MemberPrice"));
    model.setWebPrice(cursor.getDoubleOrDefault("WebPrice"));
    model.setIsEnable(cursor.getIntOrDefault("IsEnable"));
    model.setIsPackage(cursor.getIntOrDefault("IsPackage"));
    model.setDisplayOrder(cursor.getIntOrDefault("DisplayOrder"));
    model.setStoreID(cursor.getIntOrDefault("StoreID"));
    model.setMemo(cursor.getStringOrDefault("Memo"));
    model.setMinZheKou(cursor.getIntOrDefault("MinZheKou"));
    model.setIsCommodity(cursor.getIntOrDefault("IsCommodity"));
    model.setChangePrice(cursor.getDoubleOrDefault("ChangePrice"));
    model.setIsPerPerson(cursor.getIntOrDefault("IsPerPerson"));
    model.setChangeWeight(cursor.getIntOrDefault("ChangeWeight"));
    model.setChangeZuofa(cursor.getIntOrDefault("ChangeZuofa"));
    model.setIsTemp(cursor.getIntOrDefault("IsTemp"));
    model.setAddUser(cursor.getStringOrDefault("AddUser"));
    model.setAddTime(cursor.getStringOrDefault("AddTime"));
    model.setUpdateUser(cursor.getStringOrDefault("UpdateUser"));
    model.setUpdateTime(cursor.getStringOrDefault("UpdateTime"));
    model.setBarCode(cursor.getStringOrDefault("BarCode"));
    model.setStatisticsTypeID(cursor.getStringOrDefault("StatisticsTypeID"));
    model.setBAK1(cursor.getStringOrDefault("BAK1"));
    model.setBAK2(cursor.getStringOrDefault("BAK2"));
    model.setBAK3(cursor.getStringOrDefault("BAK3"));
    model.setZongBuUID(cursor.getStringOrDefault("ZongBuUID"));
    model.setTiChengPrice(cursor.getDoubleOrDefault("TiChengPrice"));
    model.setIsPeiCai(cursor.getIntOrDefault("IsPeiCai"));
    model.setTypeName(cursor.getStringOrDefault("TypeName"));
    model.setDishPicFile(cursor.getStringOrDefault("dishPicFile"));
    model.setDishGifFile(cursor.getStringOrDefault("dishGifFile"));
    model.setIsSelfHelp(cursor.getIntOrDefault("IsSelfHelp"));
    model.setSelfHelpNum(cursor.getIntOrDefault("SelfHelpNum"));
    model.setSelfHelpDishUID(cursor.getStringOrDefault("SelfHelpDishUID"));
    model.setSpecsDishUID(cursor.getStringOrDefault("SpecsDishUID"));
    model.setSpecsUID(cursor.getStringOrDefault("SpecsUID"));
    model.setSpecsName(cursor.getStringOrDefault("SpecsName"));
    model.setStartPoint(cursor.getDoubleOrDefault("startPoint"));
    model.setCanOrderNum(cursor.getIntOrDefault("canOrderNum"));
    model.getISetMealDishes();
  }

  /**
   * Runs a count of `Dish` rows matching the primary condition on the given wrapper and reports
   * true when that count is above zero.
   */
  @Override
  public final boolean exists(Dish model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(Dish.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Builds the key condition as a group with one term, `UID` equal to the model's UID; exists uses
   * it directly, and the same single-column key appears in the update and delete SQL.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(Dish model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(UID.eq(model.getUID()));
    return clause;
  }

  /**
   * Deletes the Dish row first, then, if the model carries a DishInPackage list, deletes those
   * children through their own adapter. The returned flag reports only the Dish row: a failed
   * child delete does not change it, and the children are deleted even when the Dish row was not.
   */
  @Override
  public final boolean delete(Dish model) {
    boolean deleted = super.delete(model);
    if (model.getISetMealDishes() != null) {
      FlowManager.getModelAdapter(DishInPackage.class).deleteAll(model.getISetMealDishes());
    }
    // The child list is set to null after every delete, whether or not a list existed or any row
    // was removed, so the model carries no children after this call.
    model.setMealDishes(null);
    return deleted;
  }

  /**
   * Same order as delete(Dish), but the parent and child deletes both run on the passed wrapper,
   * so they share whatever transaction the caller opened on it.
   */
  @Override
  public final boolean delete(Dish model, DatabaseWrapper wrapper) {
    boolean deleted = super.delete(model, wrapper);
    if (model.getISetMealDishes() != null) {
      FlowManager.getModelAdapter(DishInPackage.class).deleteAll(model.getISetMealDishes(), wrapper);
    }
    model.setMealDishes(null);
    return deleted;
  }

  /**
   * Saves the Dish row, then saves every DishInPackage in its list when the list is not null. The
   * result covers only the parent save. A null list skips the children and leaves any child rows
   * already in the database untouched, and unlike delete the list stays on the model.
   */
  @Override
  public final boolean save(Dish model) {
    boolean streamSuccess = super.save(model);
    if (model.getISetMealDishes() != null) {
      FlowManager.getModelAdapter(DishInPackage.class).saveAll(model.getISetMealDishes());
    }
    return streamSuccess;
  }

  /**
   * Inserts the Dish and returns the row id from the parent insert; the children in a non-null
   * list are inserted afterwards, and their outcome does not affect the returned id.
   */
  @Override
  public final long insert(Dish model) {
    long rowId = super.insert(model);
    if (model.getISetMealDishes() != null) {
      FlowManager.getModelAdapter(DishInPackage.class).insertAll(model.getISetMealDishes());
    }
    return rowId;
  }

  /**
   * Updates the Dish row by UID, then updates each child in a non-null list. This method calls
   * only updateAll for the children, never insertAll, and the return value reflects only the
   * parent update.
   */
  @Override
  public final boolean update(Dish model) {
    boolean successUpdate = super.update(model);
    if (model.getISetMealDishes() != null) {
      FlowManager.getModelAdapter(DishInPackage.class).updateAll(model.getISetMealDishes());
    }
    return successUpdate;
  }

  /**
   * Wrapper form of save: the parent save and the child saveAll both use the given wrapper,
   * keeping them on one connection.
   */
  @Override
  public final boolean save(Dish model, DatabaseWrapper wrapper) {
    boolean streamSuccess = super.save(model, wrapper);
    if (model.getISetMealDishes() != null) {
      FlowManager.getModelAdapter(DishInPackage.class).saveAll(model.getISetMealDishes(), wrapper);
    }
    return streamSuccess;
  }

  /**
   * Wrapper form of insert, with the same parent-then-children order and the parent's row id
   * returned.
   */
  @Override
  public final long insert(Dish model, DatabaseWrapper wrapper) {
    long rowId = super.insert(model, wrapper);
    if (model.getISetMealDishes() != null) {
      FlowManager.getModelAdapter(DishInPackage.class).insertAll(model.getISetMealDishes(), wrapper);
    }
    return rowId;
  }

  /**
   * Wrapper form of update; both the parent update and the child updates go through the passed
   * wrapper.
   */
  @Override
  public final boolean update(Dish model, DatabaseWrapper wrapper) {
    boolean successUpdate = super.update(model, wrapper);
    if (model.getISetMealDishes() != null) {
      FlowManager.getModelAdapter(DishInPackage.class).updateAll(model.getISetMealDishes(), wrapper);
    }
    return successUpdate;
  }

  /**
   * Prepared INSERT with one placeholder per column, 48 in all, listed in the order
   * bindToInsertStatement binds them. A column added here without a matching bind, or bound at
   * another index, shifts every later value into the wrong column.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Dish`(`UID`,`IndexNum`,`TypeID`,`DishCode`,`DishName`,`UnitID`,`UnitName`,`QuickCode1`,`QuickCode2`,`CostMoney`,`SalePrice`,`MemberPrice`,`WebPrice`,`IsEnable`,`IsPackage`,`DisplayOrder`,`StoreID`,`Memo`,`MinZheKou`,`IsCommodity`,`ChangePrice`,`IsPerPerson`,`ChangeWeight`,`ChangeZuofa`,`IsTemp`,`AddUser`,`AddTime`,`UpdateUser`,`UpdateTime`,`BarCode`,`StatisticsTypeID`,`BAK1`,`BAK2`,`BAK3`,`ZongBuUID`,`TiChengPrice`,`IsPeiCai`,`TypeName`,`dishPicFile`,`dishGifFile`,`IsSelfHelp`,`SelfHelpNum`,`SelfHelpDishUID`,`SpecsDishUID`,`SpecsUID`,`SpecsName`,`startPoint`,`canOrderNum`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Creates the table with TEXT, INTEGER and REAL columns matching the Property types, and UID as
   * the primary key; no column is declared NOT NULL. Because of IF NOT EXISTS, a database that
   * already has the table keeps its old columns, so changes to this list need a migration to reach
   * existing databases.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Dish`(`UID` TEXT, `IndexNum` INTEGER, `TypeID` TEXT, `DishCode` TEXT, `DishName` TEXT, `UnitID` TEXT, `UnitName` TEXT, `QuickCode1` TEXT, `QuickCode2` TEXT, `CostMoney` REAL, `SalePrice` REAL, `MemberPrice` REAL, `WebPrice` REAL, `IsEnable` INTEGER, `IsPackage` INTEGER, `DisplayOrder` INTEGER, `StoreID` INTEGER, `Memo` TEXT, `MinZheKou` INTEGER, `IsCommodity` INTEGER, `ChangePrice` REAL, `IsPerPerson` INTEGER, `ChangeWeight` INTEGER, `ChangeZuofa` INTEGER, `IsTemp` INTEGER, `AddUser` TEXT, `AddTime` TEXT, `UpdateUser` TEXT, `UpdateTime` TEXT, `BarCode` TEXT, `StatisticsTypeID` TEXT, `BAK1` TEXT, `BAK2` TEXT, `BAK3` TEXT, `ZongBuUID` TEXT, `TiChengPrice` REAL, `IsPeiCai` INTEGER, `TypeName` TEXT, `dishPicFile` TEXT, `dishGifFile` TEXT, `IsSelfHelp` INTEGER, `SelfHelpNum` INTEGER, `SelfHelpDishUID` TEXT, `SpecsDishUID` TEXT, `SpecsUID` TEXT, `SpecsName` TEXT, `startPoint` REAL, `canOrderNum` INTEGER, PRIMARY KEY(`UID`))";
  }

  /**
   * One placeholder, bound from the model's UID by bindToDeleteStatement.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Dish` WHERE `UID`=?";
  }

  /**
   * Returns the name already wrapped in backticks, matching the quoting used in every SQL string
   * here.
   */
  @Override
  public final String getTableName() {
    return "`Dish`";
  }

  /**
   * SET lists all 48 columns in insert order as placeholders 1 to 48, followed by the WHERE
   * placeholder 49; bindToUpdateStatement must keep exactly this numbering.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Dish` SET `UID`=?,`IndexNum`=?,`TypeID`=?,`DishCode`=?,`DishName`=?,`UnitID`=?,`UnitName`=?,`QuickCode1`=?,`QuickCode2`=?,`CostMoney`=?,`SalePrice`=?,`MemberPrice`=?,`WebPrice`=?,`IsEnable`=?,`IsPackage`=?,`DisplayOrder`=?,`StoreID`=?,`Memo`=?,`MinZheKou`=?,`IsCommodity`=?,`ChangePrice`=?,`IsPerPerson`=?,`ChangeWeight`=?,`ChangeZuofa`=?,`IsTemp`=?,`AddUser`=?,`AddTime`=?,`UpdateUser`=?,`UpdateTime`=?,`BarCode`=?,`StatisticsTypeID`=?,`BAK1`=?,`BAK2`=?,`BAK3`=?,`ZongBuUID`=?,`TiChengPrice`=?,`IsPeiCai`=?,`TypeName`=?,`dishPicFile`=?,`dishGifFile`=?,`IsSelfHelp`=?,`SelfHelpNum`=?,`SelfHelpDishUID`=?,`SpecsDishUID`=?,`SpecsUID`=?,`SpecsName`=?,`startPoint`=?,`canOrderNum`=? WHERE `UID`=?";
  }
}
