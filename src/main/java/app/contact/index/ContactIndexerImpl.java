/*
 * Prepares index items for an alphabetic index. sort first calls computePinyin, which stores each
 * item's target as an upper-case pinyin string, then setIndexTags, which derives a one-letter tag
 * from that string, and then orders the list in place. collectIndexTags runs separately; after
 * sort it lists each distinct tag in the order the items carry them. Items whose isNeedToPinyin is
 * false are skipped by the pinyin and tag steps and keep their existing values. Each method
 * returns this, so calls can be chained.
 */
package app.contact.index;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.contact.bean.IndexItem;
import app.pinyin.PinyinUtil;

/**
 * Fills in the pinyin and index tags of index items and sorts them.
 */

public class ContactIndexerImpl implements ContactIndexer {
    @Override
    public ContactIndexer setIndexTags(List indexItemLst) {
        if (null == indexItemLst || indexItemLst.isEmpty()) {
            return this;
        }

        int indexItemCnt = indexItemLst.size();
        for (int i = 0; i < indexItemCnt; i++) {
            IndexItem indexItem = (IndexItem) indexItemLst.get(i);
            if (!indexItem.isNeedToPinyin()) {
                continue;
            }

            // Needs computePinyin to have run first, and an empty pinyin string makes substring
            // throw. For example, pinyin ZHANGSAN gives tag Z, and pinyin starting with a digit
            // gives #.
            String firstLetter = indexItem.getBaseIndexPinyin().substring(0, 1);
            if (firstLetter.matches("[A-Z]")) {
                indexItem.setBaseIndexTag(firstLetter);
            } else {
                indexItem.setBaseIndexTag("#");
            }
        }
        return this;
    }

    @Override
    public ContactIndexer collectIndexTags(List indexItemLst,
                                               List indexTagLst) {

        if (null == indexItemLst || indexItemLst.isEmpty()) {
            return this;
        }
        int indexItemCnt = indexItemLst.size();
        for (int i = 0; i < indexItemCnt; i++) {
            IndexItem indexItem = (IndexItem) indexItemLst.get(i);
            String baseIndexTag = indexItem.getBaseIndexTag();

            // Keeps first-seen order, so on a sorted list the tags come out in index order with #
            // last. indexTagLst must not be null.
            if (!indexTagLst.contains(baseIndexTag)) {
                indexTagLst.add(baseIndexTag);
            }
        }

        return this;
    }

    @Override
    public ContactIndexer computePinyin(List indexItemLst) {

        if (null == indexItemLst || indexItemLst.isEmpty()) {
            return this;
        }

        int indexItemCnt = indexItemLst.size();
        for (int i = 0; i < indexItemCnt; i++) {
            IndexItem indexItem = (IndexItem) indexItemLst.get(i);
            StringBuilder sb = new StringBuilder();
            if (!indexItem.isNeedToPinyin())
                continue;

            String target = indexItem.getTarget();
            for (int j = 0; j < target.length(); j++) {
                String pinYin = PinyinUtil.toPinyin(target.charAt(j));
                sb.append(pinYin.toUpperCase());
            }
            indexItem.setBaseIndexPinyin(sb.toString());
        }
        return this;
    }

    @Override
    public ContactIndexer sort(List indexItemLst) {
        if (null == indexItemLst || indexItemLst.isEmpty()) {
            return this;
        }

        computePinyin(indexItemLst);
        setIndexTags(indexItemLst);

        Collections.sort(indexItemLst, new Comparator<IndexItem>() {
            @Override
            public int compare(IndexItem lhs, IndexItem rhs) {
                // When lhs must sort, the two targets are compared directly, ignoring pinyin and
                // tags.
                if (lhs.mustSort()) {
                    return lhs.getTarget().compareTo(rhs.getTarget());
                } else {
                    // If either side does not need pinyin they compare as equal, and because
                    // Collections.sort is stable such items keep their relative order.
                    if (!lhs.isNeedToPinyin()) {
                        return 0;
                    }

                    if (!rhs.isNeedToPinyin()) {
                        return 0;
                    }

                    // items tagged "#" go last
                    if (lhs.getBaseIndexTag().equals("#") && !rhs.getBaseIndexTag().equals("#")) {
                        return +1;
                    } else if (rhs.getBaseIndexTag().equals("#") && !lhs.getBaseIndexTag().equals("#")) {
                        return -1;
                    } else {
                        return lhs.getBaseIndexPinyin().compareTo(
                                rhs.getBaseIndexPinyin());
                    }
                }
            }
        });
        return this;
    }
}
