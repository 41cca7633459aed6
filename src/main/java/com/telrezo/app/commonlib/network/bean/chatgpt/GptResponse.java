/*
 * Read-only holder for a streamed chat-completion chunk. It carries top-level metadata (id,
 * object, created, model, system_fingerprint) and a list of choices, each holding a Delta with a
 * content fragment and a role, plus a finish reason, index and logprobs. Two extra fields, content
 * and isMine, sit beside the chunk data. Nothing in this class assigns any field, so every value
 * comes from whatever fills the object from outside.
 */
package com.telrezo.app.commonlib.network.bean.chatgpt;

import java.util.List;

public class GptResponse {

    private String id;
    private String object;
    private long created;
    private String model;
    private String system_fingerprint;

    /**
     * Stays null when nothing filled it, so callers of getChoices() should check before iterating.
     */
    private List<Choices> choices;

    public List<Choices> getChoices() {
        return choices;
    }

    public static class Choices {
        private Delta delta;

        private String logprobs;

        private String finish_reason;

        private int index;

        public Delta getDelta() {
            return delta;
        }

        public String getFinish_reason() {
            return finish_reason;
        }

        public int getIndex() {
            return index;
        }

        public String getLogprobs() {
            return logprobs;
        }
    }

    public static class Delta {

        private String content;
        private String role;

        public String getContent() {
            return content;
        }

        public String getRole() {
            return role;
        }
    }

    /**
     * Separate from Delta.content: the outer getContent() returns this field, not a fragment taken
     * from choices.
     */
    private String content;

    private Boolean isMine;

    public String getContent() {
        return content;
    }



    public String getId() {
        return id;
    }

    public String getObject() {
        return object;
    }

    public long getCreated() {
        return created;
    }

    public String getModel() {
        return model;
    }

    public String getSystem_fingerprint() {
        return system_fingerprint;
    }

    public Boolean getIsMine() {
        return isMine;
    }

    
}
