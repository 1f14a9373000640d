// Stand-in for the Tencent IM server: a process-wide in-memory hub. It keeps the users' profiles, the
// groups and every user's conversations (messages, unread counts), and hands what reaches the user
// logged in on this process's client (V2TIMManager) to that client's listeners on the main thread.
// Its public methods act for other users and for the server side (tests, the start command).
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class IMHub {
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_LOGIN_CANCELLED = 6015;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_GROUP_ID_IN_USE = 10021;
    static final int ERR_GROUP_ID_OWNED = 10025;
    /** The app's backend refused the message through its before-send callback. */
    static final int ERR_REFUSED_BY_APP_SERVER = 10016;

    /**
     * The app backend's callback before a group message goes out: answers null to let it through, or the error
     * info of its refusal, which the sender gets as the description of error 10016.
     */
    public interface GroupSendCheck {
        String refusal(String groupID, String senderID, V2TIMMessage msg);
    }

    private static final IMHub INSTANCE = new IMHub();

    private static final class Group {
        String id;
        String name;
        String type;
        String owner;
        final LinkedHashSet<String> members = new LinkedHashSet<>();
    }

    private static final class Conversation {
        String id;
        int type;
        String peer = "";
        String groupID = "";
        /** The group's type and name, kept after the group is dismissed. */
        String groupType = "";
        String groupName = "";
        final List<V2TIMMessage> messages = new ArrayList<>();
        int unread;
        long order;
    }

    private final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    private long order;
    private long messageCount;
    private volatile GroupSendCheck groupSendCheck;

    public static IMHub getInstance() {
        return INSTANCE;
    }

    // ---------------------------------------------------------------- server side and other users

    /** Forgets every user, group and conversation. */
    public synchronized void reset() {
        users.clear();
        groups.clear();
        conversations.clear();
    }

    /** Installs the app backend's before-send check of group messages (null: none); reset keeps it. */
    public void setGroupSendCheck(GroupSendCheck check) {
        groupSendCheck = check;
    }

    public synchronized void registerUser(String userID, String nickName, String faceUrl) {
        V2TIMUserFullInfo user = user(userID);
        user.setNickname(nickName);
        user.setFaceUrl(faceUrl);
    }

    /** Sends a text as another user, to a user (receiver) or a group (groupID). */
    public V2TIMMessage sendTextAs(String from, String receiver, String groupID, String text) {
        V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(text);
        check(send(msg, from, receiver, groupID));
        return msg;
    }

    public V2TIMMessage sendCustomAs(String from, String receiver, String groupID, String data) {
        V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(StandardCharsets.UTF_8));
        check(send(msg, from, receiver, groupID));
        return msg;
    }

    public void createGroupAs(String owner, String groupType, String groupID, String groupName) {
        check(createGroup(owner, groupType, groupID, groupName));
    }

    public void joinGroupAs(String userID, String groupID) {
        check(joinGroup(userID, groupID));
    }

    public void quitGroupAs(String userID, String groupID) {
        check(quitGroup(userID, groupID));
    }

    public void dismissGroupAs(String owner, String groupID) {
        check(dismissGroup(owner, groupID));
    }

    /** The messages of a user's conversation ("c2c_" + peer or "group_" + group id), oldest first. */
    public synchronized List<V2TIMMessage> historyOf(String userID, String conversationID) {
        Conversation conversation = conversation(userID, conversationID, false);
        return conversation == null ? new ArrayList<>() : new ArrayList<>(conversation.messages);
    }

    /** Another device logs in with this user id: the client logged in with it here goes offline. */
    public void kickOffline(String userID) {
        V2TIMManager.getInstance().endSession(userID, false);
    }

    public void expireUserSig(String userID) {
        V2TIMManager.getInstance().endSession(userID, true);
    }

    private static void check(int code) {
        if (code != 0) {
            throw new IllegalStateException("IM error " + code);
        }
    }

    // ---------------------------------------------------------------- the client's calls

    synchronized V2TIMUserFullInfo user(String userID) {
        V2TIMUserFullInfo user = users.get(userID);
        if (user == null) {
            user = new V2TIMUserFullInfo();
            user.userID = userID;
            users.put(userID, user);
        }
        return user;
    }

    synchronized int createGroup(String owner, String groupType, String groupID, String groupName) {
        if (TextUtils.isEmpty(groupID)) {
            return ERR_INVALID_PARAMETERS;
        }
        Group group = groups.get(groupID);
        if (group != null) {
            return owner.equals(group.owner) ? ERR_GROUP_ID_OWNED : ERR_GROUP_ID_IN_USE;
        }
        group = new Group();
        group.id = groupID;
        group.name = TextUtils.isEmpty(groupName) ? groupID : groupName;
        group.type = groupType == null ? "" : groupType;
        group.owner = owner;
        group.members.add(owner);
        groups.put(groupID, group);
        return 0;
    }

    int joinGroup(String userID, String groupID) {
        List<String> others;
        synchronized (this) {
            // The group's type is not looked at, so any group can be joined directly, including
            // kinds the Tencent IM service only lets users enter by invitation.
            Group group = groups.get(groupID);
            if (group == null) {
                return ERR_GROUP_NOT_FOUND;
            }
            // Joining a group the user is already in answers 0 here, where the Tencent IM service
            // reports that the user is already a member (10013).
            if (!group.members.add(userID)) {
                return 0;
            }
            others = othersIn(group, userID);
        }
        List<V2TIMGroupMemberInfo> entered = Collections.singletonList(V2TIMGroupMemberInfo.of(user(userID)));
        V2TIMManager client = V2TIMManager.getInstance();
        for (String member : others) {
            if (client.isOnlineAs(member)) {
                client.deliverMemberEnter(groupID, entered);
            }
        }
        return 0;
    }

    int quitGroup(String userID, String groupID) {
        List<String> others;
        synchronized (this) {
            Group group = groups.get(groupID);
            if (group == null) {
                return ERR_GROUP_NOT_FOUND;
            }
            if (!group.members.remove(userID)) {
                return ERR_NOT_GROUP_MEMBER;
            }
            others = othersIn(group, userID);
        }
        V2TIMGroupMemberInfo left = V2TIMGroupMemberInfo.of(user(userID));
        V2TIMManager client = V2TIMManager.getInstance();
        for (String member : others) {
            if (client.isOnlineAs(member)) {
                client.deliverMemberLeave(groupID, left);
            }
        }
        return 0;
    }

    int dismissGroup(String userID, String groupID) {
        List<String> others;
        synchronized (this) {
            Group group = groups.get(groupID);
            if (group == null) {
                return ERR_GROUP_NOT_FOUND;
            }
            if (!userID.equals(group.owner)) {
                return ERR_NOT_GROUP_MEMBER;
            }
            groups.remove(groupID);
            others = othersIn(group, userID);
        }
        V2TIMGroupMemberInfo opUser = V2TIMGroupMemberInfo.of(user(userID));
        V2TIMManager client = V2TIMManager.getInstance();
        for (String member : others) {
            if (client.isOnlineAs(member)) {
                client.deliverGroupDismissed(groupID, opUser);
            }
        }
        return 0;
    }

    /** The members of a group, or null when there is no such group. */
    synchronized List<V2TIMGroupMemberInfo> members(String groupID) {
        Group group = groups.get(groupID);
        if (group == null) {
            return null;
        }
        List<V2TIMGroupMemberInfo> list = new ArrayList<>();
        for (String member : group.members) {
            list.add(V2TIMGroupMemberInfo.of(user(member)));
        }
        return list;
    }

    /**
     * Stores the message in the conversation of the sender and of each receiver (a group's members),
     * counting it unread for the receivers, and hands it to this process's client when its user is
     * one of them. Returns 0 or an error code.
     */
    int send(V2TIMMessage msg, String from, String receiver, String groupID) {
        boolean group = !TextUtils.isEmpty(groupID);
        if (msg == null || (!group && TextUtils.isEmpty(receiver))) {
            return ERR_INVALID_PARAMETERS;
        }
        List<String> recipients = new ArrayList<>();
        Map<String, V2TIMConversation> changed = new HashMap<>();
        Map<String, Boolean> created = new HashMap<>();
        Group target = null;
        synchronized (this) {
            if (group) {
                target = groups.get(groupID);
                if (target == null) {
                    return ERR_GROUP_NOT_FOUND;
                }
                if (!target.members.contains(from)) {
                    return ERR_NOT_GROUP_MEMBER;
                }
                recipients.addAll(target.members);
                msg.groupID = groupID;
            } else {
                recipients.add(from);
                if (!receiver.equals(from)) {
                    recipients.add(receiver);
                }
                msg.userID = receiver;
            }
            V2TIMUserFullInfo sender = user(from);
            msg.msgID = "msg-" + (++messageCount);
            msg.sender = from;
            msg.nickName = sender.nickName;
            msg.faceUrl = sender.faceUrl;
            msg.timestamp = System.currentTimeMillis() / 1000;
            for (String user : recipients) {
                String id = group ? "group_" + groupID : "c2c_" + (user.equals(from) ? receiver : from);
                Conversation conversation = conversation(user, id, false);
                created.put(user, conversation == null);
                if (conversation == null) {
                    conversation = conversation(user, id, true);
                }
                if (target != null) {
                    conversation.groupType = target.type;
                    conversation.groupName = target.name;
                }
                conversation.messages.add(msg);
                conversation.order = ++order;
                if (!user.equals(from)) {
                    conversation.unread++;
                }
                changed.put(user, snapshot(conversation));
            }
        }
        V2TIMManager client = V2TIMManager.getInstance();
        for (String user : recipients) {
            if (client.isOnlineAs(user)) {
                client.deliverConversation(changed.get(user), created.get(user));
                if (!user.equals(from)) {
                    client.deliverMessage(msg);
                }
            }
        }
        return 0;
    }

    /** The installed check's refusal of a group message, or null; asked outside the hub's lock. */
    String refusal(String groupID, String from, V2TIMMessage msg) {
        GroupSendCheck check = groupSendCheck;
        return check == null || TextUtils.isEmpty(groupID) ? null : check.refusal(groupID, from, msg);
    }

    /** Up to count messages before the given one (or the newest), oldest first. */
    synchronized List<V2TIMMessage> history(String userID, String conversationID, int count, V2TIMMessage before) {
        Conversation conversation = conversation(userID, conversationID, false);
        if (conversation == null) {
            return new ArrayList<>();
        }
        int end = before == null ? conversation.messages.size() : conversation.messages.indexOf(before);
        if (end < 0) {
            end = conversation.messages.size();
        }
        return new ArrayList<>(conversation.messages.subList(Math.max(0, end - count), end));
    }

    /** A user's conversations, the most recently active first. */
    synchronized List<V2TIMConversation> conversationsOf(String userID) {
        List<Conversation> list = new ArrayList<>();
        Map<String, Conversation> mine = conversations.get(userID);
        if (mine != null) {
            list.addAll(mine.values());
        }
        Collections.sort(list, (a, b) -> Long.compare(b.order, a.order));
        List<V2TIMConversation> result = new ArrayList<>();
        for (Conversation conversation : list) {
            result.add(snapshot(conversation));
        }
        return result;
    }

    /** Clears the unread count; returns the changed conversation, or null when it was already read. */
    synchronized V2TIMConversation markRead(String userID, String conversationID) {
        Conversation conversation = conversation(userID, conversationID, false);
        if (conversation == null || conversation.unread == 0) {
            return null;
        }
        conversation.unread = 0;
        return snapshot(conversation);
    }

    synchronized boolean deleteConversation(String userID, String conversationID) {
        Map<String, Conversation> mine = conversations.get(userID);
        return mine != null && mine.remove(conversationID) != null;
    }

    synchronized boolean deleteMessage(String userID, V2TIMMessage msg) {
        String id = !TextUtils.isEmpty(msg.groupID) ? "group_" + msg.groupID
                : "c2c_" + (userID.equals(msg.sender) ? msg.userID : msg.sender);
        Conversation conversation = conversation(userID, id, false);
        return conversation != null && conversation.messages.remove(msg);
    }

    private List<String> othersIn(Group group, String userID) {
        List<String> others = new ArrayList<>(group.members);
        others.remove(userID);
        return others;
    }

    private Conversation conversation(String userID, String conversationID, boolean create) {
        Map<String, Conversation> mine = conversations.get(userID);
        if (mine == null) {
            if (!create) {
                return null;
            }
            mine = new HashMap<>();
            conversations.put(userID, mine);
        }
        Conversation conversation = mine.get(conversationID);
        if (conversation == null && create) {
            conversation = new Conversation();
            conversation.id = conversationID;
            if (conversationID.startsWith("group_")) {
                conversation.type = V2TIMConversation.V2TIM_GROUP;
                conversation.groupID = conversationID.substring("group_".length());
            } else {
                conversation.type = V2TIMConversation.V2TIM_C2C;
                conversation.peer = conversationID.substring("c2c_".length());
            }
            mine.put(conversationID, conversation);
        }
        return conversation;
    }

    private V2TIMConversation snapshot(Conversation conversation) {
        V2TIMConversation result = new V2TIMConversation();
        result.conversationID = conversation.id;
        result.type = conversation.type;
        result.userID = conversation.peer;
        result.groupID = conversation.groupID;
        result.unreadCount = conversation.unread;
        result.lastMessage = conversation.messages.isEmpty() ? null
                : conversation.messages.get(conversation.messages.size() - 1);
        if (conversation.type == V2TIMConversation.V2TIM_GROUP) {
            result.groupType = conversation.groupType;
            result.showName = TextUtils.isEmpty(conversation.groupName) ? conversation.groupID : conversation.groupName;
        } else {
            V2TIMUserFullInfo peer = user(conversation.peer);
            result.showName = TextUtils.isEmpty(peer.nickName) ? peer.userID : peer.nickName;
            result.faceUrl = peer.faceUrl;
        }
        return result;
    }

    // ---------------------------------------------------------------- callbacks on the main thread

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void succeed(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static <T> void succeed(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    static <T> void fail(V2TIMValueCallback<T> callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    /** 0 succeeds; any other value fails with that code. */
    static void answer(V2TIMCallback callback, int code) {
        if (code == 0) {
            succeed(callback);
        } else {
            fail(callback, code, describe(code));
        }
    }

    static String describe(int code) {
        switch (code) {
            case ERR_SDK_NOT_LOGGED_IN:
                return "not logged in";
            case ERR_LOGIN_CANCELLED:
                return "login cancelled by a later login or logout";
            case ERR_INVALID_PARAMETERS:
                return "invalid parameters";
            case ERR_NOT_GROUP_MEMBER:
                return "not a member of the group, or no permission";
            case ERR_GROUP_NOT_FOUND:
                return "group not found";
            case ERR_GROUP_ID_IN_USE:
                return "group id in use";
            case ERR_GROUP_ID_OWNED:
                return "group id already used by you";
            default:
                return "error " + code;
        }
    }
}
