/*
 * Finds the days on which an almanac activity is listed as favourable (宜) or unfavourable (忌). A
 * search first cuts its range to GMT midnights. Then, on one background thread, it fills the table
 * with any missing days, computing their 宜 and 忌 lists with lunar-java, and only after that
 * queries the table with a comma-bounded LIKE match. The matching rows go to the listener on the
 * main thread. The keyword lists, descriptions and alias map are built once and only read
 * afterwards.
 */
package com.dalvono.calendarzhonggu.manager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.dalvono.calendarzhonggu.database.OldAlmanacDataBase;
import com.dalvono.calendarzhonggu.database.OldAlmanacEntity;
import com.dalvono.calendarzhonggu.listener.IOldAlmanacDataListener;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Lucky-day queries over OldAlmanacDataBase. Days are GMT midnights; a range includes both ends.
 */
public class OldAlmanacManager {
    /**
     * Five groups of eight keywords each; every entry has a row in DES, so getDesByKey returns
     * non-empty text for all of them.
     */
    public static List<String> sHotList = Arrays.asList("嫁娶", "开市", "订盟", "入宅", "安床", "动土", "出行", "祭祀");
    public static List<String> sLifeList = Arrays.asList("沐浴", "理发", "裁衣", "会亲友", "求医", "扫舍", "移徙", "纳畜");
    public static List<String> sBusinessList = Arrays.asList("交易", "立券", "纳财", "开仓", "置产", "挂匾", "出货财", "安机械");
    public static List<String> sBuildingList = Arrays.asList("破土", "修造", "上梁", "竖柱", "盖屋", "安门", "作灶", "拆卸");
    public static List<String> sHonourList = Arrays.asList("赴任", "冠笄", "入学", "习艺", "祈福", "求嗣", "开光", "立碑");

    /**
     * Rows are {keyword, description}; the first four keywords are everyday words that sTermMap
     * turns into the lunar-java term before searching.
     */
    private static final String[][] DES = {
            {"结婚", "男婚女嫁，举行结婚典礼"}, {"开业", "商铺、公司开张营业"},
            {"合婚", "男女双方订立婚约"}, {"搬新房", "迁入新居，入住新宅"},
            {"嫁娶", "男婚女嫁，举行结婚典礼"}, {"开市", "商铺开张，新年开工营业"},
            {"订盟", "订立婚约，缔结盟约"}, {"入宅", "迁入新宅居住"},
            {"安床", "安放、移动床铺"}, {"动土", "建房修造时动工挖土"},
            {"出行", "外出旅行，出远门"}, {"祭祀", "祭拜祖先，祠堂祭祖"},
            {"沐浴", "斋戒沐浴，洁身除秽"}, {"理发", "剪发，整理头发"},
            {"裁衣", "裁制新衣"}, {"会亲友", "拜访亲友，宴请宾客"},
            {"求医", "求医问药，寻访良医"}, {"扫舍", "打扫房屋，清洁居所"},
            {"移徙", "搬家迁移，迁居他处"}, {"纳畜", "买入、饲养家畜"},
            {"交易", "买卖往来，洽谈生意"}, {"立券", "订立契约，签订合同"},
            {"纳财", "收账进货，收纳钱财"}, {"安机械", "安装机器设备"},
            {"开仓", "开仓出货，出借财物"}, {"置产", "购置田地房产"},
            {"挂匾", "悬挂招牌、牌匾"}, {"出货财", "出货发货，销售货物"},
            {"破土", "安葬前开挖墓地"}, {"修造", "修建、翻修房屋"},
            {"上梁", "安装房屋的大梁"}, {"竖柱", "竖立房屋的支柱"},
            {"盖屋", "建造房屋，盖屋顶"}, {"安门", "安装大门"},
            {"作灶", "修建、安放炉灶"}, {"拆卸", "拆除旧房或建筑"},
            {"赴任", "走马上任，就任新职"}, {"冠笄", "男子加冠、女子及笄的成年礼"},
            {"入学", "拜师入学，开始求学"}, {"习艺", "学习技艺"},
            {"祈福", "祈求福泽，许愿还愿"}, {"求嗣", "祈求子嗣"},
            {"开光", "为神像、佛像开光"}, {"立碑", "竖立碑石、墓碑"}};
    private static final Map<String, String> sDesMap = new HashMap<>();
    // Keywords that stand for a lunar-java term; any other keyword is its own term.
    private static final Map<String, String> sTermMap = new HashMap<>();
    /**
     * One thread runs the fill-and-query tasks one after another in submission order, so a day
     * inserted by one search is already stored, and skipped, when the next search fills its range.
     */
    private static final Executor sExecutor = Executors.newSingleThreadExecutor();

    static {
        for (String[] des : DES) {
            sDesMap.put(des[0], des[1]);
        }
        sTermMap.put("结婚", "嫁娶");
        sTermMap.put("开业", "开市");
        sTermMap.put("合婚", "订盟");
        sTermMap.put("搬新房", "入宅");
    }

    public static String getDesByKey(String keyWord) {
        // Unknown keywords, null included, give an empty string rather than null.
        String des = sDesMap.get(keyWord);
        return des == null ? "" : des;
    }

    /**
     * From today over three months.
     */
    public static void asyncGetDataList(String keyWord, int type, IOldAlmanacDataListener listener) {
        Solar today = new Solar();
        // The time fields are zeroed because set(year, month, day) leaves hour, minute, second and
        // millisecond untouched; Calendar months start at 0, hence the minus one.
        Calendar calendar = gmtDay(Calendar.getInstance(TimeZone.getTimeZone("GMT")));
        calendar.set(today.getYear(), today.getMonth() - 1, today.getDay());
        long start = calendar.getTimeInMillis();
        // Adding months clamps the day, so a start on day 31 that lands in a 30-day month ends on
        // day 30; that end day is included.
        calendar.add(Calendar.MONTH, 3);
        asyncGetDataList(false, start, calendar.getTimeInMillis(), keyWord, type, listener);
    }

    /**
     * Type 0 searches the 宜 terms, 1 the 忌 terms. The range is cut to whole GMT days.
     */
    public static void asyncGetDataList(final boolean onlyWeekend, long startMillis, long endMillis, final String keyWord,
                                        final int type, final IOldAlmanacDataListener listener) {
        // Both ends are cut to the GMT midnight of their day: 129600000 ms, a day and a half,
        // becomes 86400000.
        final long start = dayOf(startMillis);
        final long end = dayOf(endMillis);
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = OldAlmanacDataBase.getDatabase().getWritableDatabase();
                fillDays(db, start, end);
                String term = sTermMap.containsKey(keyWord) ? sTermMap.get(keyWord) : keyWord;
                // yi and ji hold comma-joined terms, so wrapping the column in commas and matching
                // "%,term,%" finds whole terms only: ",祭祀,出行," matches 出行, but a search for 出货
                // does not match a stored 出货财.
                String sql = "SELECT times_in_millis, week FROM " + OldAlmanacDataBase.TABLE
                        + " WHERE times_in_millis BETWEEN ? AND ?" + (onlyWeekend ? " AND week IN (?, ?)" : "")
                        + " AND (',' || " + (type == 0 ? "yi" : "ji") + " || ',') LIKE ? ORDER BY times_in_millis";
                // Arguments follow the placeholders in order; the weekend values appear only with
                // the week clause, and 0 and 6 are Sunday and Saturday as Solar.getWeek numbers
                // them.
                String[] args = onlyWeekend
                        ? new String[]{String.valueOf(start), String.valueOf(end), "0", "6", "%," + term + ",%"}
                        : new String[]{String.valueOf(start), String.valueOf(end), "%," + term + ",%"};
                final List<OldAlmanacEntity> list = new ArrayList<>();
                Cursor cursor = db.rawQuery(sql, args);
                while (cursor.moveToNext()) {
                    OldAlmanacEntity entity = new OldAlmanacEntity();
                    entity.times_in_millis = cursor.getLong(0);
                    entity.week = cursor.getInt(1);
                    list.add(entity);
                }
                cursor.close();
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The listener gets the truncated start and end, not the caller's values.
                        listener.onDataResult(start, end, list);
                    }
                });
            }
        });
    }

    // Inserts the days of [start, end] that have no row yet.
    private static void fillDays(SQLiteDatabase db, long start, long end) {
        // Stored days match by exact millis, which holds because the query range and the insert
        // loop both use GMT midnights.
        Set<Long> existing = new HashSet<>();
        Cursor cursor = db.rawQuery("SELECT times_in_millis FROM " + OldAlmanacDataBase.TABLE + " WHERE times_in_millis BETWEEN ? AND ?",
                new String[]{String.valueOf(start), String.valueOf(end)});
        while (cursor.moveToNext()) {
            existing.add(cursor.getLong(0));
        }
        cursor.close();
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        calendar.setTimeInMillis(start);
        // All missing days commit together; if any step throws, endTransaction runs without
        // setTransactionSuccessful and every insert of this call is rolled back.
        db.beginTransaction();
        try {
            // GMT has no daylight-saving shifts, so each step lands on the next midnight; when end
            // is before start the loop does not run.
            for (; calendar.getTimeInMillis() <= end; calendar.add(Calendar.DAY_OF_MONTH, 1)) {
                if (existing.contains(calendar.getTimeInMillis())) {
                    continue;
                }
                Solar solar = Solar.fromYmd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                Lunar lunar = solar.getLunar();
                ContentValues values = new ContentValues();
                values.put("times_in_millis", calendar.getTimeInMillis());
                values.put("week", solar.getWeek());
                // Joined with bare commas, the form the LIKE pattern in the query relies on.
                values.put("yi", TextUtils.join(",", lunar.getDayYi()));
                values.put("ji", TextUtils.join(",", lunar.getDayJi()));
                db.insert(OldAlmanacDataBase.TABLE, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static long dayOf(long millis) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        calendar.setTimeInMillis(millis);
        return gmtDay(calendar).getTimeInMillis();
    }

    private static Calendar gmtDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
