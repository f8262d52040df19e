package fennora.askherseydir.sms.fragments;

import java.util.ArrayList;
import java.util.Collections;

import fennora.askherseydir.sms.db.DBHelper;
import fennora.askherseydir.sms.model.FactsModel;

/**
 * The message of the day, with its actions, in the list of the Home page.
 */
public class FODFrag extends HomeFrag {

    public FODFrag() {
    }

    @Override
    ArrayList<FactsModel> facts(DBHelper dbHelper) {
        // A one-item ArrayList, because FactsAdapter takes ArrayList. HomeFrag calls this while
        // the database is open.
        return new ArrayList<>(Collections.singletonList(dbHelper.getFactOfTheDay()));
    }
}
