package app.contact.index;

import java.util.List;

/**
 * Fills in the pinyin and index tags of index items and sorts them.
 */

public interface ContactIndexer {
    /**
     * Every method returns the indexer, so calls can be chained.
     */
    ContactIndexer setIndexTags(List indexItemLst);

    ContactIndexer collectIndexTags(List indexItemLst, List indexTagLst);

    ContactIndexer computePinyin(List indexItemLst);

    ContactIndexer sort(List indexItemLst);
}
