package app.contact.bean;

/**
 * An item of an index-bar list. getTarget is the text it is indexed by; its pinyin (when
 * isNeedToPinyin) and its index tag (a capital letter or "#") are filled in by the indexer.
 * mustSort items are sorted by their target alone.
 */
public abstract class IndexItem {

    private String baseIndexTag;
    private String baseIndexPinyin;

    public abstract String getTarget();

    public boolean isNeedToPinyin() {
        return true;
    }

    public boolean mustSort() {
        return false;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }
}
