package fennora.askherseydir.sms.model;

/**
 * One message: its row id, its text and its favourite mark ("1" marked, "0" not).
 */
public class FactsModel {
    private final int id;
    private final String facts;
    /**
     * The only mutable field. FactsAdapter toggles it in place and then writes it to the database.
     */
    private String favourite;

    public FactsModel(int id, String facts, String favourite) {
        this.id = id;
        this.facts = facts;
        this.favourite = favourite;
    }

    public int getId() {
        return id;
    }

    public String getFacts() {
        return facts;
    }

    public String getFavourite() {
        return favourite;
    }

    public void setFavourite(String favourite) {
        this.favourite = favourite;
    }
}
